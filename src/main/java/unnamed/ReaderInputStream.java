package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * An {@link InputStream} that converts characters from an underlying {@link Reader} to bytes using a
 * {@link CharsetEncoder}.
 */
@GwtIncompatible
@J2ktIncompatible
public final class ReaderInputStream extends InputStream {

  private final Reader reader;
  private final CharsetEncoder encoder;

  private ByteBuffer byteBuffer; // receives encoder output; flipped while it is being drained

  private CharBuffer charBuffer; // chars read from the reader, kept in read mode
  private final byte[] singleByte = new byte[1]; // for read()
  private boolean draining; // true while byteBuffer holds bytes waiting to be handed out
  private boolean endOfInput; // true once reader.read returns -1
  private boolean doneFlushing; // true once the encoder has been fully flushed

  /**
   * Creates a new {@link ReaderInputStream}. The {@code bufferSize} is used to determine the
   * internal buffer size. The underlying {@link CharsetEncoder} will be configured to replace
   * malformed or unmappable characters with the charset's default replacement.
   *
   * @param reader the reader to read characters from
   * @param charset the charset to convert characters from
   * @param bufferSize the size of the internal buffer, in number of {@code char}s
   * @throws IllegalArgumentException if {@code bufferSize} is not a positive integer
   */
  public ReaderInputStream(Reader reader, Charset charset, int bufferSize) {
    this(
        reader,
        charset
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE),
        bufferSize);
  }

  /**
   * Creates a new {@link ReaderInputStream}. The {@code bufferSize} is used to determine the
   * internal buffer size.
   *
   * @param reader the reader to read characters from
   * @param charsetEncoder the charset encoder which defines rules to convert characters to bytes
   * @param bufferSize the size of the internal buffer, in number of {@code char}s
   * @throws IllegalArgumentException if {@code bufferSize} is not a positive integer
   */
  public ReaderInputStream(Reader reader, CharsetEncoder charsetEncoder, int bufferSize) {
    this.reader = Preconditions.checkNotNull(reader);
    this.encoder = Preconditions.checkNotNull(charsetEncoder);
    Preconditions.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
    // Reset so an encoder that was used before starts from a fresh state.
    charsetEncoder.reset();
    // heap buffer, so that array() can be used when reading from the reader
    charBuffer = CharBuffer.allocate(bufferSize);
    // Flipping an empty buffer leaves position and limit at 0, so it is in read mode with nothing
    // yet to encode.
    charBuffer.flip();
    byteBuffer = ByteBuffer.allocate(bufferSize);
  }

  @Override
  public int read() throws IOException {
    // Maps the signed byte to 0..255. A one-byte request never returns 0, so anything but 1 means
    // end of stream.
    return (read(singleByte) == 1) ? UnsignedBytes.toInt(singleByte[0]) : -1;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // Requires 0 <= off <= off + len <= b.length.
    Preconditions.checkPositionIndexes(off, off + len, b.length);
    if (len == 0) {
      return 0;
    }

    int bytesWritten = 0;
    // Snapshot taken before reading. If this call reaches end of input, encode still runs once
    // with endOfInput true before flushing begins.
    boolean endOfInputBeforeFlush = endOfInput;

    for (; ; ) {
      if (draining) {
        bytesWritten += drainBytes(b, off + bytesWritten, len - bytesWritten);
        // Return once the request is filled or flushing is done. -1 only when nothing was written
        // and the stream is exhausted.
        if (bytesWritten == len || doneFlushing) {
          return bytesWritten > 0 ? bytesWritten : -1;
        }
        // All drained, so clear byteBuffer back to write mode for the encoder.
        draining = false;
        byteBuffer.clear();
      }
      while (true) {
        CoderResult result;
        if (doneFlushing) {
          result = CoderResult.UNDERFLOW;
        } else if (endOfInputBeforeFlush) {
          result = encoder.flush(byteBuffer);
        } else {
          result = encoder.encode(charBuffer, byteBuffer, endOfInput);
        }
        if (result.isOverflow()) {
          // On overflow, grow the buffer if the encoder wrote nothing. Otherwise drain what it
          // wrote.
          handleOverflow(true);
          break;
        } else if (result.isUnderflow()) {
          if (endOfInputBeforeFlush) {
            // flushing has completed; hand out whatever is left
            doneFlushing = true;
            handleOverflow(false);
            break;
          } else if (endOfInput) {
            endOfInputBeforeFlush = true;
          } else {
            readFromReader();
          }
        } else if (result.isError()) {
          result.throwException(); // throws MalformedInputException or UnmappableCharacterException
          // throwException always throws for an error result, so this return is not reached.
          return 0;
        }
      }
    }
  }

  private void readFromReader() throws IOException {
    // No room after limit. Compact away consumed chars if there are any, otherwise double the
    // buffer.
    if (availableCapacity(charBuffer) == 0) {
      if (charBuffer.position() > 0) {
        // Move the unread chars to the front of the buffer.
        charBuffer.compact().flip();
      } else {
        // The buffer is full of unread chars, so grow it.
        charBuffer = expandBuffer(charBuffer);
      }
    }
    int position = charBuffer.limit();
    // Reads straight into the backing array after limit, which needs the heap buffer made in the
    // constructor.
    int c = reader.read(charBuffer.array(), position, availableCapacity(charBuffer));
    // A read of 0 chars only leaves limit unchanged, and the loop asks again.
    if (c == -1) {
      endOfInput = true;
    } else {
      charBuffer.limit(position + c);
    }
  }

  private static int availableCapacity(Buffer buffer) {
    return buffer.capacity() - buffer.limit();
  }

  private static CharBuffer expandBuffer(CharBuffer buffer) {
    // Doubles capacity, e.g. 8 to 16, and keeps position and limit so unread chars stay in place.
    CharBuffer expandedBuffer = CharBuffer.wrap(Arrays.copyOf(buffer.array(), buffer.capacity() * 2));
    expandedBuffer.position(buffer.position());
    expandedBuffer.limit(buffer.limit());
    return expandedBuffer;
  }

  private int drainBytes(byte[] b, int off, int len) {
    int remaining = Math.min(len, byteBuffer.remaining());
    byteBuffer.get(b, off, remaining);
    return remaining;
  }

  private void handleOverflow(boolean expandIfEmpty) {
    byteBuffer.flip();
    // With expandIfEmpty false, an empty buffer is still marked draining. The next pass then sees
    // doneFlushing and returns.
    if (expandIfEmpty && byteBuffer.remaining() == 0) {
      // The encoder overflowed without writing anything, so the output buffer is too small.
      byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
    } else {
      draining = true;
    }
  }

  @Override
  public void close() throws IOException {
    // Closes only the reader. Bytes still buffered are dropped.
    reader.close();
  }
}
