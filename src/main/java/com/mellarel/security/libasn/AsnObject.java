/*
 * Builds, DER-encodes, decodes and prints ASN.1 values as a tree of AsnObject nodes, each holding
 * a tag plus contents that are null (empty), a byte array for a primitive tag, or a list of child
 * nodes for a constructed tag. Encoding first sizes the whole tree through getOuterLength, which
 * sums child sizes recursively, then allocates one array that derEncodeTo fills depth-first,
 * header before body. Decoding runs the other way: parseHeader reads the tag byte and length,
 * parseTag maps the byte to an AsnTag, and constructed bodies are decoded child by child. Static
 * helpers convert integers, object identifiers and UTC or generalized times between bytes and Java
 * values, and appendTo renders a tree as indented text with hex dumps.
 */
package com.mellarel.security.libasn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.mobileaccess.FatalError;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AsnTagBits;

public class AsnObject {

    /**
     * An object built this way has null contents, so isEmpty is true, getOuterLength is 0,
     * derEncodeTo writes no bytes and appendTo prints nothing; it drops out of a parent's encoding
     * entirely.
     */
    public AsnObject() {
        this.tag = AsnTag.Simple.NULL;
        this.contents = null;
    }

    /**
     * The array is stored as given, not copied, so later changes to it show through getValue and
     * derEncode.
     */
    public AsnObject(@NonNull AsnTag tag, @NonNull byte[] data) {
        if (tag.isConstructed()) {
            throw new FatalError("Constructed tag must be initalized with children, not raw data");
        }
        this.tag = tag;
        this.contents = data;
    }

    public AsnObject(@NonNull AsnTag tag, @NonNull List<AsnObject> children) {
        if (!tag.isConstructed()) {
            throw new FatalError("Non-constructed tag must be initalized with data, not children");
        }
        this.tag = tag;
        this.contents = children;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, so getChildren on such an
     * object can't add or remove children.
     */
    public AsnObject(@NonNull AsnTag tag, @NonNull AsnObject... children) {
        this(tag, Arrays.asList(children));
    }

    @NonNull
    public final AsnTag tag;

    /**
     * Holds null, a byte[] or a List of AsnObject; getLength, derEncodeTo and appendTo throw
     * FatalError for any other type.
     */
    @Nullable
    public final Object contents;

    @NonNull
    public byte[] derEncode() {
        // The array is sized exactly from the tree, so derEncodeTo fills it completely; an empty
        // object yields a zero-length array.
        int length = getOuterLength();
        byte[] data = new byte[length];
        derEncodeTo(data, 0, length);
        return data;
    }

    @Nullable
    public static Integer decodeInteger(@NonNull byte[] data) {
        return decodeInteger(data, 0, data.length);
    }

    @Nullable
    public static Integer decodeInteger(@NonNull byte[] data, int offset, int length) {
        // More than four bytes can't fit an int, so longer values give null rather than a
        // truncated number.
        if (length > 4) {
            return null;
        }
        // Starting at -1 when the first byte's top bit is set sign-extends two's-complement input:
        // FF 7F gives (-1<<8)|0xFF = -1, then (-1<<8)|0x7F = -129. A zero length returns 0.
        int result = (length > 0 && data[offset] < 0) ? -1 : 0;
        for (int i = 0; i < length; i++) {
            result = (result << 8) | (data[offset + i] & 0xFF);
        }
        return result;
    }

    @Nullable
    public static AsnObject derDecode(@NonNull byte[] data) {
        return derDecode(data, 0, data.length);
    }

    @Nullable
    public static AsnObject derDecode(@NonNull byte[] data, int offset, int length) {
        // Rejects slices shorter than a two-byte header or running past the array, so the header
        // reads below stay in bounds.
        if (length < 2 || offset < 0 || length > data.length - offset) {
            return null;
        }

        // A long-form length is checked here first, because parseHeader throws FatalError for more
        // than six length bytes and does no bounds checking; rejecting it here makes bad input
        // return null instead.
        int initLength = data[offset + 1];
        if ((initLength & 0x80) != 0) {
            int longHeaderLength = 2 + (initLength & 0x7f);
            if (longHeaderLength > 8 || longHeaderLength > length) {
                return null;
            }
        }

        Header2 header = parseHeader(data, offset);
        byte tag = header.tagByte;
        int bodySize = header.length;
        int headerSize = header.headerLength;

        // A body that is negative, which can come out of four length bytes with the top bit set,
        // or that runs past the slice is rejected.
        if (bodySize < 0 || bodySize > length - headerSize) {
            return null;
        }

        // Tag bytes naming no known universal type give null for the whole object.
        AsnTag asnTag = parseTag(tag);
        if (asnTag == null) {
            return null;
        }

        if (asnTag.isConstructed()) {
            AsnObject child;
            List<AsnObject> children = new ArrayList<>();
            // Each step advances by the child's recomputed outer length, and the remaining body
            // size is passed as the child's slice. A child that fails to decode ends the loop and
            // the children read so far are kept, so the result can hold fewer children than the
            // body bytes describe.
            for (int i = headerSize; i < headerSize + bodySize; i += child.getOuterLength()) {
                child = derDecode(data, offset + i, headerSize + bodySize - i);
                if (child == null) {
                    break;
                }
                children.add(child);
            }

            return new AsnObject(asnTag, children);

        } else {
            int start = offset + headerSize;
            int end = start + bodySize;
            if (end > offset + length) {
                return null;
            }

            // The body is copied so the decoded object does not share the caller's buffer.
            byte[] childData = Arrays.copyOfRange(data, start, end);

            return new AsnObject(asnTag, childData);
        }
    }

    @NonNull
    public static String formatDate(@NonNull Date date, @NonNull TimeZone timeZone) {
        // Prints two-digit day, month and year with a 12-hour clock and AM/PM marker in the given
        // zone; seconds are not shown.
        DateFormat format = new SimpleDateFormat("dd/MM/yy h:mm a", Locale.US);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    @NonNull
    public static AsnObject generalizedTime(@NonNull Date date) {
        return new AsnObject(AsnTag.Simple.GENERALIZED_TIME, encodeGeneralizedTime(date));
    }

    @Nullable
    public Integer asInteger() {
        // Only primitive byte contents decode. Universal tags other than INTEGER return null, but
        // application, context-specific and private tags are decoded as integers whatever they
        // hold.
        if (!tag.isConstructed() && contents instanceof byte[]) {
            if (tag instanceof AsnTag.Universal
                    && ((AsnTag.Universal) tag).getType() != AsnUniversalType.INTEGER) {
                return null;
            }

            return decodeInteger((byte[]) contents);

        } else {
            return null;
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof AsnObject)) {
            return false;
        }
        AsnObject other = (AsnObject) o;
        if (!tag.equals(other.tag)) {
            return false;
        }
        // Byte arrays are compared by content; child lists use List.equals, which calls this
        // method recursively on each child pair.
        if (contents == null && other.contents == null) {
            return true;
        } else if (contents instanceof byte[] && other.contents instanceof byte[]) {
            return Arrays.equals((byte[]) contents, (byte[]) other.contents);
        } else if (contents instanceof List && other.contents instanceof List) {
            return contents.equals(other.contents);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the encoded tag byte so equal tags hash alike; encodeTagByte throws for tag
        // subclasses it doesn't handle.
        int result = encodeTagByte(tag);
        if (contents instanceof byte[]) {
            result = 31 * result + Arrays.hashCode((byte[]) contents);
        } else if (contents != null) {
            result = 31 * result + contents.hashCode();
        }
        return result;
    }

    @Nullable
    public List<AsnObject> getChildren() {
        // Returns the stored list itself, not a copy.
        if (contents instanceof List) {
            //noinspection unchecked
            return (List<AsnObject>) contents;
        } else {
            return null;
        }
    }

    @NonNull
    public AsnTag getTag() {
        return tag;
    }

    /**
     * Short form covers lengths below 128 in one byte after the tag; longer ones add a count byte
     * plus one byte per significant length byte. For length 300 the header is four bytes: tag,
     * 0x82, 0x01, 0x2C.
     */
    public int getHeaderLength() {
        int length = getLength();
        if (length < 0) {
            throw new FatalError("AsnObject somehow has negative length?");
        } else if (length < 0x80) {
            return 2;
        } else if (length < 0x100) {
            return 3;
        } else if (length < 0x10000) {
            return 4;
        } else if (length < 0x1000000) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Body size only: for children it is the sum of their outer lengths, computed recursively
     * every call, with empty children counting zero.
     */
    public int getLength() {
        if (contents == null) {
            return 0;
        } else if (contents instanceof byte[]) {
            return ((byte[]) contents).length;
        } else if (contents instanceof List) {
            int length = 0;
            //noinspection unchecked
            List<AsnObject> children = (List<AsnObject>) contents;
            for (AsnObject child : children) {
                length += child.getOuterLength();
            }
            return length;
        } else {
            throw new FatalError("Illegal Asn Object contents: " + contents);
        }
    }

    public int getOuterLength() {
        // Empty objects take no space at all, matching derEncodeTo writing nothing for them.
        if (isEmpty()) {
            return 0;
        } else {
            return getHeaderLength() + getLength();
        }
    }

    @Nullable
    public byte[] getValue() {
        // Returns the stored array itself, so writes to it change this object.
        if (contents instanceof byte[]) {
            return (byte[]) contents;
        } else {
            return null;
        }
    }

    public boolean isEmpty() {
        return contents == null;
    }

    @NonNull
    public static AsnObject objectIdentifier(@NonNull String oid) {
        return new AsnObject(AsnTag.Simple.OBJECT_IDENTIFIER, encodeObjectIdentifier(oid));
    }

    @NonNull
    public static AsnObject sequence(@NonNull List<AsnObject> children) {
        return new AsnObject(AsnTag.Simple.SEQUENCE, children);
    }

    @NonNull
    public static AsnObject sequence(@NonNull AsnObject... children) {
        return new AsnObject(AsnTag.Simple.SEQUENCE, children);
    }

    @NonNull
    public static AsnObject utcTime(@NonNull Date date) {
        return new AsnObject(AsnTag.Simple.UTC_TIME, encodeUtcTime(date));
    }

    @NonNull
    public static AsnObject utf8String(String string) {
        return new AsnObject(AsnTag.Simple.UTF8_STRING, string.getBytes(StandardCharsets.UTF_8));
    }

    @NonNull
    @Override
    public String toString() {
        return toString(4);
    }

    @NonNull
    public String toString(int indent) {
        return toString(TimeZone.getDefault(), indent);
    }

    @NonNull
    public String toString(@NonNull TimeZone timeZone, int indent) {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, timeZone, 0, indent);
        return sb.toString();
    }

    /**
     * Result of parseHeader: the raw tag byte, the decoded body length, and how many bytes the tag
     * and length took.
     */
    public static class Header2 {
        public final byte tagByte;
        public final int length;
        public final int headerLength;

        public Header2(byte tagByte, int length, int headerLength) {
            this.tagByte = tagByte;
            this.length = length;
            this.headerLength = headerLength;
        }
    }


    // Reads the tag byte and the short or long form length that follows it.
    @NonNull
    public static Header2 parseHeader(@NonNull byte[] data, int offset) {
        byte tag = data[offset];

        // The cast keeps the sign, so a short-form length is 0 to 127 and the long-form flag is
        // tested on bit 7.
        int initLength = (int) data[offset + 1];

        int headerLength;
        int length;
        if ((initLength & 0x80) != 0) {
            // Low seven bits give the number of length bytes that follow; 0x80 alone gives a
            // two-byte header with length 0.
            headerLength = 2 + (initLength & 0x7f);
            length = 0;

            if (headerLength > 8) {
                throw new FatalError("asn objects larger than 2gb not supported");
            }

            // Reads big-endian, starting from the last length byte into the low bits. For 82 01 2C
            // the header length is 4, i=0 reads 0x2C and i=1 reads 0x01 shifted by 8, giving 300.
            for (int i = 0; i < headerLength - 2; i++) {
                int thisByte = (int) data[offset + 1 + headerLength - 2 - i];
                length = length | ((0xFF & thisByte) << (8 * i));
            }

        } else {
            headerLength = 2;
            length = initLength;
        }

        return new Header2(tag, length, headerLength);
    }

    @NonNull
    public static AsnObject bitString(@NonNull byte[] data) {
        return new AsnObject(AsnTag.Simple.BIT_STRING, data);
    }

    @Nullable
    public static AsnTag parseTag(byte tagNumber) {
        // The constructed flag is cleared before the class tests so it doesn't end up in the tag
        // value.
        boolean constructed = (tagNumber & AsnTagBits.CONSTRUCTED) != 0;
        if (constructed) {
            tagNumber &= (byte) ~AsnTagBits.CONSTRUCTED;
        }
        // Classes are tried private, then context-specific, then application, and the first whose
        // bits are all present wins; the class bits are masked off to leave the tag value. A byte
        // matching none is looked up as a universal type.
        if ((tagNumber & AsnTagBits.PRIVATE) == AsnTagBits.PRIVATE) {
            return new AsnTag.Private(constructed, (byte) (tagNumber & (byte) ~AsnTagBits.PRIVATE));
        } else if ((tagNumber & AsnTagBits.CONTEXT_SPECIFIC) == AsnTagBits.CONTEXT_SPECIFIC) {
            return new AsnTag.ContextSpecific(constructed, (byte) (tagNumber & (byte) ~AsnTagBits.CONTEXT_SPECIFIC));
        } else if ((tagNumber & AsnTagBits.APPLICATION) == AsnTagBits.APPLICATION) {
            return new AsnTag.Application(constructed, (byte) (tagNumber & (byte) ~AsnTagBits.APPLICATION));
        }
        AsnUniversalType universalType = AsnUniversalType.parse(tagNumber);
        if (universalType == null) {
            return null;
        } else {
            return new AsnTag.Universal(constructed, universalType);
        }
    }

    @NonNull
    public static String describeTag(@NonNull AsnTag tag) {
        // The hex shown comes from re-encoding the tag, so it includes the class and constructed
        // bits.
        String hex = String.format(Locale.US, "0x%02X", encodeTagByte(tag));
        if (tag instanceof AsnTag.Universal) {
            return String.format(Locale.US, "%s (%s)", ((AsnTag.Universal) tag).getType().toString(), hex);
        } else if (tag instanceof AsnTag.Application) {
            return String.format(Locale.US, "[APPLICATION %d] (%s)", ((AsnTag.Application) tag).getValue(), hex);
        } else if (tag instanceof AsnTag.ContextSpecific) {
            return String.format(Locale.US, "[%d] (%s)", ((AsnTag.ContextSpecific) tag).getValue(), hex);
        } else if (tag instanceof AsnTag.Private) {
            return String.format(Locale.US, "[PRIVATE %d] (%s)", ((AsnTag.Private) tag).getValue(), hex);
        } else {
            throw new FatalError("Unhandled AsnTag class");
        }
    }

    @Nullable
    public static Date decodeGeneralizedTime(@NonNull byte[] data) {
        try {
            // Reads the first 14 characters as YYYYMMDDHHMMSS in UTC; anything after them, such as
            // fractions, a trailing Z or an offset, is ignored.
            String timeString = new String(data, StandardCharsets.US_ASCII);
            if (timeString.length() < 14) {
                return null;
            }
            int year = Integer.parseInt(timeString.substring(0, 4));
            // Calendar months are zero-based, hence the minus one.
            int month = Integer.parseInt(timeString.substring(4, 6)) - 1;
            int day = Integer.parseInt(timeString.substring(6, 8));
            int hour = Integer.parseInt(timeString.substring(8, 10));
            int minute = Integer.parseInt(timeString.substring(10, 12));
            int second = Integer.parseInt(timeString.substring(12, 14));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.set(year, month, day, hour, minute, second);
            // Calendar.getInstance starts from the current time and set() leaves milliseconds
            // untouched, so they are cleared to make equal input give equal dates.
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Arcs are base-128 with bit 7 marking continuation, and the first arc packs the first two as
     * 40*X+Y. Bytes 2A 86 48 give 42, printed as "1.2"; then 6 shifted by seven plus 72 is 840,
     * giving "1.2.840". Empty input gives an empty string, and a final byte still flagged as
     * continuing is dropped.
     */
    @NonNull
    public static String decodeObjectIdentifier(@NonNull byte[] data) {
        StringBuilder sb = new StringBuilder();

        long currentBytes = 0;
        boolean isFirst = true;
        for (int i = 0; i != data.length; ++i) {
            currentBytes += data[i] & 0x7F;

            if ((data[i] & 0x80) == 0) {
                if (isFirst) {
                    final long num = currentBytes;
                    // Values from 80 up all go under first arc 2, so the second arc can exceed 39
                    // there.
                    if (num < 40) {
                        sb.append('0');
                    } else if (num < 80) {
                        sb.append('1');
                        currentBytes -= 40;
                    } else {
                        sb.append('2');
                        currentBytes -= 80;
                    }
                    isFirst = false;
                }
                sb.append('.');
                sb.append(currentBytes);
                currentBytes = 0;
            } else {
                currentBytes = currentBytes << 7;
            }
        }

        return sb.toString();
    }

    @Nullable
    public static Date decodeUtcTime(@NonNull byte[] data) {
        try {
            String timeString = new String(data, StandardCharsets.US_ASCII);
            // Reads YYMMDDHHMMSS in UTC; a trailing Z or offset is ignored.
            if (timeString.length() < 12) {
                return null;
            }
            int year = Integer.parseInt(timeString.substring(0, 2));
            // Two-digit years below 50 get 2000 added and the rest 1900.
            year += (year < 50) ? 2000 : 1900;
            int month = Integer.parseInt(timeString.substring(2, 4)) - 1;
            int day = Integer.parseInt(timeString.substring(4, 6));
            int hour = Integer.parseInt(timeString.substring(6, 8));
            int minute = Integer.parseInt(timeString.substring(8, 10));
            int second = Integer.parseInt(timeString.substring(10, 12));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.set(year, month, day, hour, minute, second);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The tag byte goes first, then the length in short or long form; headerLength must be what
     * getHeaderLength gives for this length, since a two-byte header keeps only the low eight
     * bits. For length 300 and header length 4 it writes 0x82, 0x01, 0x2C. Returns the header size
     * so callers can advance past it.
     */
    public static int writeHeader(@NonNull byte[] data, int offset, byte tag, int headerLength, int length) {
        data[offset] = tag;

        if (headerLength == 2) {
            data[offset + 1] = (byte) (length & 0xFF);
        } else if (headerLength == 3 || headerLength == 4 || headerLength == 5 || headerLength == 6) {
            data[offset + 1] = (byte) (0x80 | (headerLength - 2));
            for (int i = 0; i < headerLength - 2; i++) {
                data[offset + 1 + headerLength - 2 - i] = (byte) (0xFF & (length >> (8 * i)));
            }
        } else {
            throw new FatalError("header length " + headerLength + " not supported");
        }

        return headerLength;
    }

    @NonNull
    public static byte[] encodeGeneralizedTime(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return String.format(Locale.US, "%04d%02d%02d%02d%02d%02dZ", year, month, day, hour, minute, second)
                .getBytes(StandardCharsets.US_ASCII);
    }

    @NonNull
    public static byte[] encodeObjectIdentifier(@NonNull String oid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        long multiple = 0;
        int accum = 0;
        for (String number : oid.split("\\.")) {
            if (accum == 0) {
                multiple = Long.valueOf(number, 10) * 40;
                accum = 1;
            } else if (accum == 1) {
                writeSubIdentifier(out, Long.valueOf(number, 10) + multiple);
                accum = 2;
            } else {
                writeSubIdentifier(out, Long.valueOf(number, 10));
            }
        }

        return out.toByteArray();
    }

    @NonNull
    public static byte[] encodeUtcTime(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        // Only the last two digits of the year are kept, giving 13 ASCII bytes with the trailing
        // Z.
        int year = calendar.get(Calendar.YEAR) % 100;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return String.format(Locale.US, "%02d%02d%02d%02d%02d%02dZ", year, month, day, hour, minute, second)
                .getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Inverse of parseTag: ORs the class bits, the tag number and the constructed flag, then keeps
     * the low eight bits in the byte cast.
     */
    public static byte encodeTagByte(@NonNull AsnTag tag) {
        int value;
        if (tag instanceof AsnTag.Universal) {
            value = AsnTagBits.UNIVERSAL
                    | ((AsnTag.Universal) tag).getType().getRawValue();
            value |= tag.isConstructed() ? AsnTagBits.CONSTRUCTED : 0;
        } else if (tag instanceof AsnTag.ContextSpecific) {
            value = AsnTagBits.CONTEXT_SPECIFIC
                    | ((AsnTag.ContextSpecific) tag).getValue();
            value |= tag.isConstructed() ? AsnTagBits.CONSTRUCTED : 0;
        } else if (tag instanceof AsnTag.Application) {
            value = AsnTagBits.APPLICATION
                    | ((AsnTag.Application) tag).getValue();
            value |= tag.isConstructed() ? AsnTagBits.CONSTRUCTED : 0;
        } else if (tag instanceof AsnTag.Private) {
            value = AsnTagBits.PRIVATE
                    | ((AsnTag.Private) tag).getValue();
            value |= tag.isConstructed() ? AsnTagBits.CONSTRUCTED : 0;
        } else {
            throw new FatalError("Unhandled asn tag type " + tag.getClass());
        }
        return (byte) value;
    }

    public static void appendHeaderLine(@NonNull AsnTag tag, int length, @NonNull StringBuilder sb, int indent) {
        // One line: indentation, tag description and body length in bytes.
        sb.append(String.format(Locale.US, "%s%s length:%d\n", indent(' ', indent), describeTag(tag), length));
    }

    public static void appendValue(@NonNull AsnTag tag, @NonNull byte[] data, @NonNull TimeZone timeZone, @NonNull StringBuilder sb, int indent) {
        // Tags are matched by full equality with the simple tags, so only those get a decoded
        // line; every value then gets a hex dump. Integers over four bytes and times that fail to
        // parse get the hex dump only.
        if (tag.equals(AsnTag.Simple.INTEGER)) {
            Integer value = decodeInteger(data);
            if (value != null) {
                sb.append(String.format(Locale.US, "%s%d\n", indent(' ', indent), value));
            }
        } else if (tag.equals(AsnTag.Simple.IA5_STRING) || tag.equals(AsnTag.Simple.PRINTABLE_STRING)) {
            sb.append(String.format(Locale.US, "%s\"%s\"\n", indent(' ', indent), new String(data, StandardCharsets.US_ASCII)));
        } else if (tag.equals(AsnTag.Simple.UTF8_STRING)) {
            sb.append(String.format(Locale.US, "%s\"%s\"\n", indent(' ', indent), new String(data, StandardCharsets.UTF_8)));
        } else if (tag.equals(AsnTag.Simple.UTC_TIME)) {
            Date date = decodeUtcTime(data);
            if (date != null) {
                sb.append(String.format(Locale.US, "%s%s (%s)\n", indent(' ', indent), formatDate(date, timeZone), new String(data, StandardCharsets.US_ASCII)));
            }
        } else if (tag.equals(AsnTag.Simple.GENERALIZED_TIME)) {
            Date date = decodeGeneralizedTime(data);
            if (date != null) {
                sb.append(String.format(Locale.US, "%s%s (%s)\n", indent(' ', indent), formatDate(date, timeZone), new String(data, StandardCharsets.US_ASCII)));
            }
        } else if (tag.equals(AsnTag.Simple.OBJECT_IDENTIFIER)) {
            String objectIdentifier = decodeObjectIdentifier(data);
            String name = AsnObjectIdentifiers.getDescription(objectIdentifier);
            if (name != null) {
                sb.append(String.format(Locale.US, "%s%s (%s)\n", indent(' ', indent), objectIdentifier, name));
            } else {
                sb.append(String.format(Locale.US, "%s%s\n", indent(' ', indent), objectIdentifier));
            }
        }

        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            if (i % 16 == 0) {
                // At a multiple of 16, i greater than 1 means every line but the first, so each
                // new line of 16 bytes starts after a break.
                if (i > 1) {
                    sb.append("\n");
                }
                sb.append(indent(' ', indent));
            }
            // Bytes are printed as two hex digits with dashes between them, and no dash after the
            // last byte of a line or of the data.
            sb.append(String.format(Locale.US, "%02X%s", b, (i % 16 == 15 || i == data.length - 1) ? "" : "-"));
        }

        sb.append("\n");
    }

    @NonNull
    public static AsnObject integer(@NonNull byte[] data) {
        return new AsnObject(AsnTag.Simple.INTEGER, data);
    }

    @NonNull
    public static String indent(char c, int indent) {
        // Builds a string of indent copies of the given character.
        char[] chars = new char[indent];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * Writes by position from offset onward, so data must have room for getOuterLength() bytes
     * there; length is only passed on to children. Returns the bytes written, which matches
     * getOuterLength.
     */
    public int derEncodeTo(byte[] data, int offset, int length) {
        if (contents == null) {
            return 0;

        } else if (contents instanceof List) {
            //noinspection unchecked
            List<AsnObject> children = (List<AsnObject>) contents;
            // The header is written first using the summed child length, then each child is placed
            // right after the one before.
            int outerLength = writeHeader(data, offset, encodeTagByte(tag), getHeaderLength(), getLength());
            for (AsnObject child : children) {
                outerLength += child.derEncodeTo(data, offset + outerLength, length - (offset + outerLength));
            }
            return outerLength;

        } else if (contents instanceof byte[]) {
            byte[] contentsData = (byte[]) contents;
            int outerLength = writeHeader(data, offset, encodeTagByte(tag), getHeaderLength(), getLength());
            System.arraycopy(contentsData, 0, data, offset + outerLength, contentsData.length);
            outerLength += contentsData.length;
            return outerLength;

        } else {
            throw new FatalError("AsnObject has unhandled contents of " + contents);
        }
    }

    /**
     * offset is the current indentation in spaces and indent the step added for each nesting
     * level; empty objects print nothing.
     */
    public final void appendTo(@NonNull StringBuilder sb, @NonNull TimeZone timeZone, int offset, int indent) {
        if (contents == null) {
            return;
        }

        if (contents instanceof List) {
            //noinspection unchecked
            List<AsnObject> children = (List<AsnObject>) contents;
            appendHeaderLine(tag, getLength(), sb, offset);
            for (AsnObject child : children) {
                child.appendTo(sb, timeZone, offset + indent, indent);
            }

        } else if (contents instanceof byte[]) {
            appendHeaderLine(tag, getLength(), sb, offset);
            byte[] data = (byte[]) contents;
            appendValue(tag, data, timeZone, sb, offset + indent);

        } else {
            throw new FatalError("Illegal Asn Object contents: " + contents);
        }
    }

    /**
     * Writes the number in base-128, most significant group first, with bit 7 set on every byte
     * except the last. The buffer fills backward from index 8: for 840 the low seven bits give
     * 0x48, then the remaining 6 gives 0x86, so 86 48 is written.
     */
    public static void writeSubIdentifier(ByteArrayOutputStream out, long number) {
        byte[] tempOut = new byte[9];  // 9 groups of 7 bits hold any non-negative long
        int start = 8;

        tempOut[start] = (byte) ((int) (number & 0x7F));
        while (number >= 128) {
            --start;
            number >>= 7;
            tempOut[start] = (byte) ((int) (number & 0x7F) | 0x80);
        }

        out.write(tempOut, start, 9 - start);
    }

}
