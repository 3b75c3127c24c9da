/*
 * Frames outgoing TLS records. writeRecord checks the type and size, compresses through a shared
 * buffer when compression is active, encrypts under the next write sequence number and writes a
 * five-byte header followed by the ciphertext. The handshake hash is created in initialize, fed
 * through hashUpdater, swapped once the PRF is known and later detached by stopHashTracking. The
 * ciphers and the hash stay null until initialize runs, so it must come first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.crypto.tls.AlertDescription;
import org.bouncycastle.crypto.tls.ContentType;
import org.bouncycastle.crypto.tls.ProtocolVersion;
import org.bouncycastle.crypto.tls.TlsCipher;
import org.bouncycastle.crypto.tls.TlsCompression;
import org.bouncycastle.crypto.tls.TlsContext;
import org.bouncycastle.crypto.tls.TlsFatalAlert;
import org.bouncycastle.crypto.tls.TlsHandshakeHash;
import org.bouncycastle.crypto.tls.TlsNullCipher;
import org.bouncycastle.crypto.tls.TlsNullCompression;
import org.bouncycastle.crypto.tls.TlsProtocol;
import org.bouncycastle.crypto.tls.TlsUtils;
import org.bouncycastle.util.io.SimpleOutputStream;

/**
 * Writes TLS records to an output stream and keeps track of the handshake hash.
 */
public class TlsRecordStream {

  public TlsProtocol protocol;
  public InputStream input;
  public OutputStream output;

  public TlsCompression readCompression = null, writeCompression = null;
  public TlsCompression activeCompression = null; // pending compression
  public TlsCipher readCipher = null, writeCipher = null;
  public TlsCipher activeCipher = null; // pending cipher
  public SequenceNumber readSequence = new SequenceNumber(), writeSequence = new SequenceNumber();
  public ByteArrayOutputStream plaintextBuffer = new ByteArrayOutputStream(); // buffer for compressed output
  /**
   * With this default the derived limits are 16384 + 1024 = 17408 compressed bytes and 16384 +
   * 2048 = 18432 ciphertext bytes.
   */
  public static int defaultPlaintextLimit = 16384;
  public int plaintextLimit, compressedLimit, ciphertextLimit;
  public TlsHandshakeHash handshakeHash = null; // TLS handshake hash

  public ProtocolVersion readVersion = null, writeVersion = null; // protocol versions

  public boolean enabled = true;

  // Transparent handshake hash updating
  public SimpleOutputStream hashUpdater = new SimpleOutputStream() {
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
      // Reads the hash through the getter on every write, so the bytes reach whichever hash is
      // current after onPrfDetermined or stopHashTracking replaces it.
      getHandshakeHash(TlsRecordStream.this).update(b, off, len);
    }
  };

  public static void checkLimit(int length, int limit, short description) throws IOException {
    // A length equal to the limit passes; only a larger length raises the given alert.
    if (length > limit) {
      throw new TlsFatalAlert(description);
    }
  }

  public static void checkContentType(short type, short description) throws IOException {
    // Only these four record types are accepted; any other value raises the given alert.
    switch (type) {
      case ContentType.change_cipher_spec:
      case ContentType.alert:
      case ContentType.handshake:
      case ContentType.application_data:
        return;
      default:
        throw new TlsFatalAlert(description);
    }
  }

  public TlsRecordStream(TlsProtocol protocol, InputStream input, OutputStream output) {
    this.protocol = protocol;
    this.input = input;
    this.output = output;
    this.writeCompression = this.readCompression = new TlsNullCompression();
  }

  public final void onPrfDetermined() {
    this.handshakeHash = this.handshakeHash.notifyPRFDetermined();
  }

  public final void setPlaintextLimit(int limit) {
    this.plaintextLimit = limit;
    // Both derived limits follow the plaintext limit: a limit of 1000 gives 2024 compressed and
    // 3048 ciphertext bytes.
    this.compressedLimit = this.plaintextLimit + 1024;
    this.ciphertextLimit = this.plaintextLimit + 2048;
  }

  public final void setPendingWrite(TlsCompression compression, TlsCipher cipher) {
    // Only stores the pair; writeRecord keeps using writeCompression and writeCipher.
    this.activeCompression = compression;
    this.activeCipher = cipher;
  }

  public final void initialize(TlsContext context) {
    this.writeCipher = this.readCipher = new TlsNullCipher(context);
    this.handshakeHash = new HandshakeHashImpl();
    this.handshakeHash.init(context);
    this.setPlaintextLimit(defaultPlaintextLimit);
  }

  public static TlsHandshakeHash getHandshakeHash(TlsRecordStream recordStream) {
    return recordStream.handshakeHash;
  }

  public final void writeRecord(short type, byte[] plaintext, int plaintextOffset, int plaintextLength) throws IOException {
    if (this.writeVersion == null) {
      // While writeVersion is unset, nothing is written and no sequence number is used.
      return;
    }

    checkContentType(type, AlertDescription.internal_error);
    checkLimit(plaintextLength, this.plaintextLimit, AlertDescription.internal_error);

    // Only application data records may be empty
    if (plaintextLength <= 0 && type != ContentType.application_data) {
      throw new TlsFatalAlert(AlertDescription.internal_error);
    }

    OutputStream cOut = this.writeCompression.compress(this.plaintextBuffer);

    // The number is taken before encryption, so a failure after this point still uses it up.
    long seqNo = this.writeSequence.nextSequence(AlertDescription.internal_error);

    byte[] ciphertext;
    // When the compressor returns the buffer itself, there is no compression, and the plaintext
    // goes straight to the cipher.
    if (cOut == this.plaintextBuffer) {
      ciphertext = this.writeCipher.encodePlaintext(seqNo, type, plaintext, plaintextOffset, plaintextLength);
    } else {
      cOut.write(plaintext, plaintextOffset, plaintextLength);
      cOut.flush();
      // Draining also resets the buffer, so the next record starts with an empty buffer.
      byte[] compressed = takeBufferedBytes();

      // Compression may not grow the content by more than 1024 bytes.
      checkLimit(compressed.length, plaintextLength + 1024,
          AlertDescription.internal_error);

      ciphertext = this.writeCipher.encodePlaintext(seqNo, type, compressed, 0, compressed.length);
    }

    // Bounded by ciphertextLimit; with the default limit, 18433 bytes of ciphertext fail.
    checkLimit(ciphertext.length, this.ciphertextLimit, AlertDescription.internal_error);

    // The header holds the type at byte 0, the version at bytes 1–2 and the length at bytes 3–4.
    // For example, 100 ciphertext bytes make a 105-byte record.
    byte[] record = new byte[ciphertext.length + 5];
    TlsUtils.writeUint8(type, record, 0);
    TlsUtils.writeVersion(this.writeVersion, record, 1);
    TlsUtils.writeUint16(ciphertext.length, record, 3);
    System.arraycopy(ciphertext, 0, record, 5, ciphertext.length);
    output.write(record);
    output.flush();
  }

  public final TlsHandshakeHash stopHashTracking() {
    TlsHandshakeHash previousHash = handshakeHash;
    // Returns the hash as it was and keeps the result of stopTracking in its place.
    this.handshakeHash = previousHash.stopTracking();
    return previousHash;
  }

  public final void closeStreams() {
    // Each close has its own try, so a failed input close still lets the output close run.
    try {
      this.input.close();
    } catch (IOException e) {
      // ignored
    }
    try {
      this.output.close();
    } catch (IOException e) {
      // ignored
    }
  }

  public final byte[] takeBufferedBytes() {
    byte[] bytes = this.plaintextBuffer.toByteArray();
    this.plaintextBuffer.reset();
    return bytes;
  }

  public static class SequenceNumber {
    public long value = 0;
    public boolean exhausted = false;

    public SequenceNumber() {
    }

    public final synchronized long nextSequence(short exhaustedDescription) throws TlsFatalAlert {
      if (this.exhausted) {
        throw new TlsFatalAlert(exhaustedDescription);
      }
      // The counter runs through all 2^64 long values: after Long.MAX_VALUE it turns negative.
      // Only the call that returns -1 brings it back to 0 and marks it exhausted, so the next call
      // throws.
      long result = value++;
      // Sequence numbers do not wrap.
      if (value == 0) {
        exhausted = true;
      }
      return result;
    }
  }

}
