package com.mellarel.security.libtlv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.mobileaccess.FatalError;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Encapsulates a construct that consists of a tag, length and value (hence TLV).
 */
public class Tlv<TTag extends TlvTag> {
    public final short rawTag;
    @NonNull
    public final TlvMetadata<TTag> metadata;
    @Nullable
    public final Object contents;

    /**
     * Builds the empty TLV: no contents and raw tag 0. It reports length 0, serializes to nothing
     * and prints nothing.
     */
    public Tlv(@NonNull TlvMetadata<TTag> metadata)
    {
        this.metadata = metadata;
        this.rawTag = 0;
        this.contents = null;
    }

    public Tlv(@NonNull TlvMetadata<TTag> metadata, short rawTag, @NonNull byte[] contents) {
        this.metadata = metadata;
        this.rawTag = rawTag;
        this.contents = contents;
    }

    /**
     * The list is stored by reference, so later changes to it change this TLV's length and
     * serialized bytes.
     */
    public Tlv(@NonNull TlvMetadata<TTag> metadata, short rawTag, @NonNull List<Tlv<TTag>> contents) {
        this.metadata = metadata;
        this.rawTag = rawTag;
        this.contents = contents;
    }

    /**
     * Write a TLV header (tag and length) to the given location.
     */
    public static int writeHeader(byte[] buffer, int offset, short tag, int length, boolean isNative)
    {
        // The header is a 2-byte tag followed by a 2-byte length. Only the low 16 bits of length
        // are written. Native order puts low bytes first: tag 0x0102 with length 5 gives 02 01 05
        // 00, otherwise 01 02 00 05.
        if (isNative) {
            buffer[offset] = (byte) (tag & 0xff);
            buffer[offset + 1] = (byte) (tag >> 8 & 0xff);
            buffer[offset + 2] = (byte) (length & 0xff);
            buffer[offset + 3] = (byte) (length >> 8 & 0xff);
        }
        else {
            buffer[offset + 1] = (byte) (tag & 0xff);
            buffer[offset]     = (byte) (tag >> 8 & 0xff);
            buffer[offset + 3] = (byte) (length & 0xff);
            buffer[offset + 2] = (byte) (length >> 8 & 0xff);
        }

        // Always 4, the same header size getOuterLength adds; the two must change together.
        return 4;
    }

    public final void appendFormatted(@NonNull StringBuilder builder, int baseIndentation, int indentationDelta) {
        if (this.contents == null) return;
        if (this.contents instanceof List) {
            // It's a collection, so we recurse.
            metadata.printName(this.rawTag, getLength(), builder, baseIndentation);

            // Children are indented one indentationDelta further than their parent.
            for (Tlv inner : (List<Tlv>)this.contents)
                inner.appendFormatted(builder, baseIndentation + indentationDelta, indentationDelta);

        } else if (this.contents instanceof byte[]) {
            // It's a value, so we print the value.
            metadata.printName(this.rawTag, getLength(), builder, baseIndentation);
            metadata.printValue(this.rawTag, (byte[]) this.contents, builder, baseIndentation + indentationDelta);
        } else {
            throw new FatalError("Illegal TLV contents: " + this.contents);
        }
    }

    /**
     * Get a copy of the underlying value of the TLV.
     */
    @Nullable
    public byte[] copyOfValue() {
        // Returns a fresh copy, so callers can change it without altering this TLV, unlike
        // getValue.
        if (this.contents instanceof byte[]) {
            byte[] contents = (byte[])this.contents;
            return Arrays.copyOf(contents, contents.length);
        }

        return null;
    }

    /**
     * Compare the TLV as a whole for equality.
     * @param other The object to be compared with this one.
     * @return True if the two objects are the same.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof Tlv)) return false;
        Tlv otherTlv = (Tlv)other;

        // Metadata is compared by reference, so equal TLVs must share one metadata instance.
        if (otherTlv.metadata != this.metadata)
        {
            return false;
        }

        if (otherTlv.rawTag != this.rawTag) return false;

        // Two empty TLVs are equal. An empty and a non-empty TLV, or a value and a composite,
        // never are.
        if (this.contents == null && otherTlv.contents == null) return true;
        if (this.contents instanceof byte[] && otherTlv.contents instanceof byte[]) {
            return Arrays.equals((byte[])this.contents, (byte[])otherTlv.contents);
        } else if (this.contents instanceof List && otherTlv.contents instanceof List) {
            // List.equals calls equals on each child in order, so the comparison recurses through
            // the whole tree and child order matters.
            return this.contents.equals(otherTlv.contents);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = System.identityHashCode(this.metadata);
        result = 31 * result + this.rawTag;
        if (this.contents instanceof byte[]) {
            result = 31 * result + Arrays.hashCode((byte[])this.contents);
        } else if (this.contents != null) {
            result = 31 * result + this.contents.hashCode();
        }
        return result;
    }

    /**
     * Retrieve an inner TLV by tag. If the inner TLV can't be found, an "empty" TLV will be
     * returned, which just returns null for further operations on it.
     * @param tag The Tlv tag
     * @return A new Tlv or an empty Tlv.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Tlv<TTag> get(TTag tag) {
        if (this.contents instanceof List) {
            short lookup = tag.getRawValue();
            for (Tlv inner : (List<Tlv>)this.contents) {
                // The first child with a matching raw tag wins; later duplicates are never
                // returned.
                if (inner.getRawTag() == lookup) return inner;
            }
        }

        // A non-composite TLV and a missing tag both give an empty TLV rather than null, so
        // lookups can be chained.
        return metadata.empty();
    }

    /**
     * Get the child Tlvs, if this Tlv is composite.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public List<Tlv<TTag>> getChildren()
    {
        if (this.contents instanceof List) {
            return (List<Tlv<TTag>>)this.contents;
        }

        return null;
    }

    /**
     * Retrieve this TLV's contents. These may be a byte array, or a list of child Tlv instances.
     */
    @Nullable
    public Object getContents() {
        return this.contents;
    }

    /**
     * Get the byte at the given offset of the TLV value.
     * @return The byte, or null if the value is not long enough.
     */
    @Nullable
    public Byte getInt8(int offset) {
        byte[] value = getValue();
        if (value != null && value.length >= offset + 1) return value[offset];
        return null;
    }

    /**
     * Get the two bytes at the given offset of the TLV value, as a short int.
     * @return The value, or null if the TLV value is not long enough.
     */
    @Nullable
    public Short getInt16(int offset, ByteOrder order)
    {
        byte[] value = getValue();
        // The length check turns a short value into null before ByteArrayReader would throw.
        if (value != null && value.length >= offset + 2) {
            return ByteArrayReader.getInt16(value, offset, order);
        }

        return null;
    }

    /**
     * Get the four bytes at the given offset of the TLV value, as an int.
     * @return The value, or null if the TLV value is not long enough.
     */
    @Nullable
    public Integer getInt32(int offset, ByteOrder order)
    {
        byte[] value = getValue();
        if (value != null && value.length >= offset + 4) {
            return ByteArrayReader.getInt32(value, offset, order);
        }

        return null;
    }

    /**
     * Get the TLV value, decoded with the given charset.
     */
    @Nullable
    public String getString(Charset charset) {
        byte[] value = getValue();
        if (value != null) {
            // Malformed bytes are replaced with the charset's replacement character rather than
            // throwing.
            return new String(value, charset);
        }

        return null;
    }

    /**
     * Get the length of the Tlv value.
     * @return The length of the byte value, or the total outer length of all child TLVs.
     */
    public int getLength()
    {
        if (this.contents == null) return 0;
        if (this.contents instanceof byte[]) {
            return ((byte[])this.contents).length;
        } else if (this.contents instanceof List) {
            int totalLength = 0;
            // Sums child outer lengths, headers included, and empty children add 0. Children with
            // 3- and 5-byte values give 7 + 9 = 16.
            for (Tlv inner : (List<Tlv>)this.contents)
                totalLength += inner.getOuterLength();

            return totalLength;
        }
        
        throw new FatalError("Illegal TLV contents: " + this.contents);
    }

    /**
     * Get the length of the entire Tlv, including header.
     * @return The length of the Tlv.
     */
    public int getOuterLength()
    {
        // An empty TLV takes no space, matching serializeTo, which writes nothing for it.
        if (this.isEmpty()) {
            return 0;
        }

        return getLength() + 4;
    }

    public short getRawTag() {
        return this.rawTag;
    }

    /**
     * Get the tag as a typed value
     */
    @Nullable
    public TTag getTag() {
        return metadata.tag(this.rawTag);
    }

    /**
     * Retrieve this Tlv's contents. If it contains a byte array, that will be returned, otherwise null.
     * Note that this returns the underlying byte array itself, not a copy.
     */
    @Nullable
    public byte[] getValue() {
        if (this.contents instanceof byte[]) {
            return (byte[])this.contents;
        }

        return null;
    }

    /**
     * Check whether this Tlv represents multiple contained inner Tlvs, rather than an atomic value. You should
     * only call methods that return contained Tlvs on it (like {@link #getChildren()} and {@link #get(TlvTag)}. If
     * this contains a single value, than you should instead use {@link #getValue()}.
     */
    public boolean isComposite()
    {
        return this.contents instanceof List;
    }

    /**
     * Check if the TLV has any contents.
     */
    public boolean isEmpty()
    {
        return this.contents == null;
    }

    /**
     * Serialize the Tlv to a buffer. If a Tlv is built with byte array, all bytes are copied as is.
     * @param buffer Buffer to write the Tlv value to.
     * @param offset The offset to start writing the value to.
     * @param size The maximum number of bytes which can be written.
     * @return The number of bytes written into the buffer.
     */
    public int serializeTo(byte[] buffer, int offset, int size, boolean isNative)
    {
        if (this.contents == null) {
            // Special case - an empty tag. If we serialise this, we end up with 2 bytes of zero. Don't do that.
            return 0;
        }

        if (this.contents instanceof List) {
            // It's a collection - find all the values and serialise them.
            List<Tlv> contents = (List<Tlv>)this.contents;

            // The buffer needs getOuterLength() bytes from offset, or writing throws
            // IndexOutOfBoundsException. Each child is written directly after the bytes already
            // written.
            int written = writeHeader(buffer, offset, getRawTag(), this.getLength(), isNative);
            for (Tlv inner : contents) {
                int innerOffset = offset + written;
                written += inner.serializeTo(buffer, innerOffset, size - innerOffset, isNative);
            }
            return written;
        }

        if (this.contents instanceof byte[]) {
            byte[] contents = (byte[])this.contents;

            // The value bytes follow the header unchanged.
            int written = writeHeader(buffer, offset, getRawTag(), this.getLength(), isNative);
            System.arraycopy(contents, 0, buffer, offset + written, contents.length);
            written += contents.length;
            return written;
        }

        throw new FatalError("TLV somehow has unhandled contents of " + this.contents);
    }

    /**
     * Serialize the Tlv to a byte array.
     */
    public byte[] serialize(ByteOrder order) {
        // The buffer is sized exactly to the outer length, so an empty TLV gives a zero-length
        // array.
        int length = getOuterLength();
        byte[] buffer = new byte[length];
        // isNative is true only when order equals the platform's native order.
        serializeTo(buffer, 0, length, order == ByteOrder.nativeOrder());
        return buffer;
    }

    /**
     * Serialize the Tlv to a string. Each nested Tlv is indented to 4 spaces to make things readable.
     * The Tlv tags are printed according to the metadata provided for the Tlv.
     */
    @Override
    @NonNull
    public String toString() {
        return toString(4);
    }

    /**
     * Serialize the Tlv to a string. Each nested Tlv is indented to {@code indentationCount} spaces to make things
     * readable. The Tlv tags are printed according to the metadata provided for the Tlv.
     */
    @NonNull
    public String toString(int indentationCount)
    {
        StringBuilder builder = new StringBuilder();
        // Starts at indentation 0. An empty TLV yields an empty string.
        this.appendFormatted(builder, 0, indentationCount);
        return builder.toString();
    }
    /**
     * Get the two bytes at the given offset of the TLV value, as a little endian short int.
     * @return The value, or null if the TLV value is not long enough.
     */
    @Nullable
    public Short getInt16(int offset)
    {
        return this.getInt16(offset, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Get the four bytes at the given offset of the TLV value, as an int.
     * This function assumes the TLV is little endian
     * @return The value, or null if the TLV value is not long enough.
     */
    @Nullable
    public Integer getInt32(int offset)
    {
        return this.getInt32(offset, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Get the TLV value, decoded as UTF8
     */
    @Nullable
    public String getString() {
        return this.getString(StandardCharsets.UTF_8);
    }

    /**
     * Serialize the Tlv to a byte array, in little endian.
     */
    public byte[] serialize() {
        return this.serialize(ByteOrder.LITTLE_ENDIAN);
    }
}
