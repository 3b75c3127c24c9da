/*
 * Builds and parses hex-text messages and derives short decimal codes. Most frame builders join
 * key, key1 and fixed-width upper-case hex fields, prefix a length byte equal to the body's byte
 * count plus one, and append an XOR checksum over length and body. Date-times are packed into one
 * 32-bit word by currentTimestamp and encodeDateTime and unpacked by decodeDateTime. Record
 * parsers strip spaces and cut fixed-width fields from character 12 into the caller's list. Code
 * generators mix bits of an EncryptUtil digest with date, time or user bits, some with a rotation,
 * and print the result in decimal.
 */
package com.dh.bluelock.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CacheMap;
import unnamed.TableMap;

public final class HexCodec {
    /**
     * Shared static map; getCounter reads one entry from it.
     */
    public static final Map cache = new CacheMap();
    public static final byte[] emptyBytes = {};
    public static final Map tableMap = new TableMap();
    public static String datePattern = "";
    /**
     * Built once at class load from datePattern, so assigning datePattern later does not change
     * this format; decodeDateTime formats with this one shared instance.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);
    public static String timePattern = "";
    /**
     * Built once at class load from timePattern, so later changes to timePattern do not reach it.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, Locale.CHINA);

    /**
     * The stored value is cast to Integer and unboxed, so an absent entry or one of another type
     * makes this throw instead of returning a default.
     */
    public static final int getCounter() {
        return (Integer) cache.get("");
    }

    public static byte[] hexToBytes(String pattern) {
        // One output byte per two input characters; an odd trailing character is ignored because
        // both the array size and the loop bound use integer division.
        byte result[] = new byte[pattern.length() / 2];
        byte bits[] = pattern.getBytes();
        int k = 0;
        while (true) {
            int i = bits.length / 2;
            if (k >= i) {
                return result;
            }
            // Each character becomes a one-character string for Byte.decode; the first of the pair
            // moves to the high nibble and is XORed with the second, so digits 1 and 2 give 0x12.
            int bb1 = Byte.decode(new String(new byte[]{bits[k * 2]}) + "").byteValue() << 4;
            int bb2 = Byte.decode(new String(new byte[]{bits[(k * 2) + 1]}) + "").byteValue();
            result[k] = (byte) (bb1 ^ bb2);
            k++;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        String res = "";
        // Masking with 0xFF makes a negative byte read as 128 to 255, so byte -1 gives ff rather
        // than the sign-extended ffffffff.
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = "" + hex;
            }
            res = res + hex.toUpperCase();
        }
        return res;
    }

    public static String encodeDateCode(String key, String key1, Date date, int value, int flagHigh, int flagLow) {
        // Calendar.getInstance uses the JVM's default time zone, so the year, month and day taken
        // from date depend on that setting.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The year offset enters only the encryption seed; month is made 1-based because Calendar
        // months start at 0.
        int year = calendar.get(Calendar.YEAR) - 2016;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seed is key without its first four characters, then key1's first four, then year offset,
        // month, day and value as two hex digits each; a key or key1 shorter than four characters
        // makes substring throw.
        key = key.substring(4, key.length());
        String key_1___ = key + key1.substring(0, 4);
        String auth_date_hex = "";
        auth_date_hex += toHexPadded(year, 2);
        auth_date_hex += toHexPadded(month, 2);
        auth_date_hex += toHexPadded(day, 2);
        auth_date_hex += toHexPadded(value, 2);
        key_1___ += auth_date_hex;
        auth_date_hex = key_1___;
        auth_date_hex = EncryptUtil.encrypt(auth_date_hex);
        auth_date_hex = EncryptUtil.toHex(auth_date_hex);
        // A 32-digit hex digest is cut to its first 16 digits (eight bytes); only its first byte
        // is used below.
        if (auth_date_hex.length() == 32) {
            auth_date_hex = auth_date_hex.substring(0, 16);
        }
        byte[] bits = hexToBytes(auth_date_hex);
        // Bits 0-3 take the digest byte's low nibble and bits 20-22 its bits 4-6; value's low
        // nibble sits in 16-19 and its bit 4 in bit 4; day bits 0-2 go to 5-7 and bits 3-4 to 8-9;
        // month bits 0-1 go to 10-11 and bits 2-3 to 12-13; flagLow is bit 14, flagHigh bit 15.
        // Example with month 5, day 13, value 20, flags 1 and 0: bits 4-7 = 0xB, 8-11 = 5, 12-15 =
        // 9, 16-19 = 4.
        int result = (bits[0] & 0xf);
        result |= (((bits[0] >> 4) & 7) << 20);
        result |= ((value & 0xf) << 16);
        result |= ((flagHigh << 3) | (flagLow << 2) | month >> 2 & 3) << 12;
        result |= ((month & 3) << 2 | day >> 3 & 3) << 8;
        result |= (value >> 4 & 1 | (day & 7) << 1) << 4;
        // Rendered in decimal; with flags of 0 or 1 the value fits 23 bits, at most 8388607, which
        // is seven digits.
        String lock_code = result + "";
        while (lock_code.length() < 7) {
            lock_code = "" + lock_code;
        }
        // A result over seven digits is refused rather than truncated.
        if (lock_code.length() > 7) {
            return "";
        }
        return lock_code;
    }

    /**
     * Packs the current local time into one word: year offset from 2000 in bits 26-31, month in
     * 22-25, day in 17-21, hour in 12-16, minute in 6-11 and second in 0-5; decodeDateTime
     * reverses this layout.
     */
    public static String currentTimestamp(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR) - 2000;
        int month = cal.get(Calendar.MONTH) + 1;
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Each mask keeps its field inside its slot, so a year offset above 63 wraps silently;
        // because the slots do not overlap, adding the parts equals ORing them.
        int yearMonthDay_Hex = (year<<26&0xFC000000)+(month<<22&0x03C00000)+(dayOfMonth<<17&0x003E0000);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        // Example: hour 10, minute 30, second 45 give 0xA000 + 0x780 + 0x2D = 0xA7AD in the low
        // half.
        int hourMinuteSecond_Hex = (hour<<12&0x0001F000)+(minute<<6&0x0FC0)+((second) &0x003F);

        // Eight hex digits hold the whole word; when bit 31 is set the int is negative, but
        // Integer.toHexString prints it unsigned, so it is still eight digits.
        String idHex = toHexPadded(yearMonthDay_Hex + hourMinuteSecond_Hex, 8);
        return idHex;
    }

    // Upper-case hex of the number, cut to or left-padded to the given length.
    public static String toHexPadded(int number, int length) {
        // Examples: 0x1234 with length 2 keeps 34, 5 with length 2 becomes 05, and -1 prints as
        // FFFFFFFF and is cut to FF, which is why callers can pass signed bytes.
        String res = Integer.toHexString(number).toUpperCase();
        res = res + "";
        int numLen = res.length();
        int max = length;
        // Cutting keeps the rightmost, least significant digits, so a value too wide for its field
        // loses its high-order digits without any error.
        if (numLen > max) {
            res = res.substring(numLen - max, numLen);
        } else if (numLen != max) {
            StringBuffer id0 = new StringBuffer(res);
            for (int i = 0; i < max - numLen; i++) {
                id0.insert(0, '0');
            }
            res = id0.toString();
        }
        return res;
    }

    /**
     * Reads the third byte (characters 4 and 5 once spaces are removed) as a value from 0 to 255;
     * input under eight characters takes the other branch.
     */
    public static int parseStatusByte(String resultStr) {
        String r = resultStr.replace(" ", "");
        if (8 <= r.length()) {
            r = r.substring(4, 6);
        } else {
            r = "";
        }
        return Integer.parseInt(r, 16);
    }

    // Frame: length byte, body, XOR checksum of length byte and body.
    public static String frameSimple(String body2){
        // The length byte counts the body plus one for the checksum byte, so a six-character body
        // (three bytes) gets length 04.
        String body1 = "";
        String body = body1 + body2;
        int bodyLen = body.length() / 2;
        String body0 = toHexPadded(bodyLen+1, 2);
        String body01 = "";
        String xorCheck = xorChecksum(body01+body0 +body);
        return body01+ body0 +body+ xorCheck;
    }

    public static String frameWithHex(String key, String key1, String hex2) {

        String key0 = key;
        key0 = validateKey8(key0, key1);
        // The text is converted with the platform default charset and written as hex behind key,
        // key1 and two zero bytes, preceded by its own byte count.
        byte[] hex1 = hex2.getBytes();
        String hex_1e_hex = bytesToHex(hex1);
        String body = "" + key0 + key1 + "0000" + toHexPadded(hex_1e_hex.length() / 2, 2) + hex_1e_hex;//key8+_key8+0000+hex

        // The length byte here is taken from the text bytes only.
        String body0 = toHexPadded(hex_1e_hex.length() / 2 + 1, 2);
        String body01 = "";
        String xorCheck = xorChecksum(body01+body0 +body);
        return body01+ body0 +body+ xorCheck;
    }

    /**
     * Returns the fourth byte (characters 6 and 7 after removing spaces) only when the string has
     * at least eight characters and its first four match the constant; otherwise the initial value
     * comes back.
     */
    public static String getSubfield(String resultStr) {
        String result = "";
        String r = resultStr.replace(" ", "");
        if (8 <= r.length() && "".equals(r.substring(0, 4))) {
            result = r.substring(6, 8);
        }
        return result;
    }

    public static String getEcbMode() {
        return "ECB";
    }

    public static String decodeDateTime(String str){
        int year, month, day, hour, minute, second;
        String format = "";
        try {
            // Parsed as a long so an eight-digit word with bit 31 set does not overflow as it
            // would with Integer.parseInt.
            long id1Long = Long.parseLong(str, 16);
            // Each mask and shift inverts the packing of currentTimestamp and encodeDateTime, with
            // 2000 added back to the year; a low half of 0xA7AD gives hour 10, minute 30, second
            // 45.
            year = (int) ((id1Long & 0xFC000000) >> 26) + 2000;
            month = (int) (( id1Long & 0x03C00000)>>22);
            day = (int) (( id1Long & 0x003E0000)>>17);
            hour = (int) (( id1Long & 0x0001F000)>>12);
            minute = (int) (( id1Long & 0x0FC0)>>6);
            second = (int) (id1Long & 0x003F);
            format = "";

        } catch (Exception e) {
            // Non-hex input ends here: the stack trace is printed and the method returns before
            // any formatting.
            e.printStackTrace();
            return "";
        }

        try{
            Calendar cal = Calendar.getInstance();
            // Calendar months are 0-based, hence month-1; Calendar is lenient by default, so an
            // out-of-range field such as day 0 rolls into a neighbouring date instead of failing.
            cal.set(year, month-1, day, hour, minute, second);
            Date d = cal.getTime( );
            // The output text follows the pattern of the shared static dateFormat.
            format = dateFormat.format(d);
            return format;
        }catch (Exception e){
            format = "";

        }

        return format;
    }

    public static String encodeDateTime(int year, int month, int day, int hour, int minute, int second){
        // A full year above 2000 is reduced to its offset and a smaller value is taken as an
        // offset already, so both forms give the same field.
        int year_hex = (year> 2000 ? year-2000 : year );
        // Same bit layout as currentTimestamp, built from the arguments instead of the clock.
        int yearMonthDay_Hex = (year_hex<<26&0xFC000000)+(month<<22&0x03C00000)+(day<<17&0x003E0000);
        int hourMinuteSecond_Hex = (hour<<12&0x0001F000)+(minute<<6&0x0FC0)+((second) &0x003F);

        String idHex = toHexPadded(yearMonthDay_Hex + hourMinuteSecond_Hex, 8);
        return idHex;
    }

    public static String encodeDateTimeFrame(String key, String key1, int year, int month, int day, int hour, int minute, int second){
        String body0 = "";
        // key passes through validateKey8, so it is kept only when key1 has eight characters.
        key = validateKey8(key, key1);
        String body = "" + key + key1 ;

        int year_hex = (year> 2000 ? year-2000 : year );
        body += toHexPadded(year_hex, 2);
        body += toHexPadded(month, 2);
        body += toHexPadded(day, 2);
        body += toHexPadded(hour, 2);
        body += toHexPadded(minute, 2);
        // Seconds are reduced modulo 60, so 60 is sent as 00; the other fields are written
        // unchecked, two hex digits each, so a value above 255 keeps only its low byte.
        int ss = second % 60;
        body += toHexPadded(ss, 2);
        // Example: an eight-character key and key1 give eight bytes, plus six date bytes make 14,
        // plus one for the checksum gives 15, written 0F.
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        body0 += bodyLen;
        String bodyXor = xorChecksum(bodyLen + body);
        String body00 = "";
        return   body00+ body0 +body+ bodyXor;
    }

    public static String xorChecksum(String hex) {
        // The checksum covers every byte it is given; the frame builders pass the length byte
        // followed by the body.
        byte[] hex2 = hexToBytes(hex);

        int ten10 = 0;
        for (int i = 0; i < hex2.length; i++) {
            // Bytes are signed, so the running XOR can turn negative (0x99 is the byte -103);
            // toHexPadded keeps only the last two hex digits, which is the same low byte. Example:
            // 0x12 XOR 0x34 = 0x26.
            ten10 ^= hex2[i];
        }
        return toHexPadded(ten10, 2);
    }

    /**
     * Throws NumberFormatException for non-hex text and for anything above 7FFFFFFF, since
     * Integer.parseInt does not accept an unsigned eight-digit word.
     */
    public static int parseHex(String hex){
        int result;
        result = Integer.parseInt(hex, 16);
        return result;
    }

    /**
     * Unlike most builders here, key is used without validateKey8; index keeps only its low byte.
     */
    public static String frameWithIndex(String key, String key1, int index) {
        String body = "" + key + key1 ;

        body += toHexPadded(index, 2);
        int bodyLen = body.length() / 2;
        String body2 = toHexPadded(bodyLen+1, 2);
        String body0x = "";
        String bodyXor = xorChecksum(body0x+body2+body);
        return body0x+ body2+body  +bodyXor;
    }

    public static String encodeDateCodeWithFlags(String key, String key1, Date date, int value, int mode, int flagHigh, int flagLow) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2016;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Same seed as encodeDateCode: key from its fifth character, key1's first four, then year
        // offset, month, day and value.
        String au_code_hex = EncryptUtil.toHex(EncryptUtil.encrypt(key.substring(4, key.length()) + key1.substring(0, 4)
                + toHexPadded(year, 2) + toHexPadded(month, 2) + toHexPadded(day, 2) + toHexPadded(value, 2)));
        String half = au_code_hex.length() == 32 ? au_code_hex.substring(0, 16) : au_code_hex;
        // The nibble order differs from encodeDateCode: month bits 2-3 and the two flags in bits
        // 0-3, value's low nibble in 4-7, value bit 4 and day bits 0-2 in 8-11, day bits 3-4 and
        // month bits 0-1 in 12-15, the digest byte's low six bits from bit 16, and mode from bit
        // 20, so bits 20 and 21 receive both, combined by OR.
        int nibble5 = mode & 7;
        int nibble0 = ((flagHigh & 1) << 3 | (flagLow & 1) << 2 | (month & 0xf) >> 2) & 0xf;
        int nibble3 = ((month & 3) << 2 | (day & 0x1f) >> 3) & 0xf;
        int nibble2 = ((day & 7) << 1 | (value & 0x1f) >> 4) & 0xf;
        int nibble1 = value & 0xf;
        // Example with month 5, day 13, value 20, flags 1 and 0: nibble0 9, nibble1 4, nibble2
        // 0xB, nibble3 5, so the low 16 bits are 0x5B49.
        String unlockCode = String.valueOf((hexToBytes(half)[0] & 0x3f) << 16 | nibble5 << 20 | nibble3 << 12 | nibble2 << 8 | nibble1 << 4 | nibble0);
        while (unlockCode.length() < 7) {
            unlockCode = "" + unlockCode;
        }
        // Results longer than seven digits are refused.
        return unlockCode.length() > 7 ? "" : unlockCode;
    }

    public static String buildFfFrame(){
        String key1 = "ffffffff";
        // The body is four bytes written as hex text, so the length byte is 4 + 1 = 5, written 05.
        int len = key1.length() / 2 + 1;
        String len_hex = toHexPadded(len, 2);
        String xor_hex_body = len_hex + key1;

        String xor_hex = xorChecksum(xor_hex_body);
        return len_hex + key1 + xor_hex ;

    }

    // Hex of the first three bytes only.
    public static String leadingBytesHex(byte[] binLeadingByte){
        // Needs at least three bytes or the loop throws ArrayIndexOutOfBoundsException; later
        // bytes are ignored.
        String lockCodeHex = "";
        for(int i=0; i<3; i++) {
            String n = Integer.toHexString(binLeadingByte[i] & 0xFF);
            if (n.length() == 1) {
                n = "" + n;
            }
            n = n.toUpperCase();
            lockCodeHex += n;
        }
        return lockCodeHex;
    }

    public static String getAlgorithm() {
        return "AES";
    }

    /**
     * First two bytes (four characters) after removing spaces, given at least eight characters;
     * shorter input gets the initial value.
     */
    public static String getHeader4(String resultStr) {
        String result = "";
        String r = resultStr.replace(" ", "");
        if (8 <= r.length()) {
            return r.substring(0, 4);
        }

        return result;
    }

    public static String getEmptyValue() {
        return "";
    }

    public static String encodeDateRange(String key, String key1, Date startDate, Date endDate, int flag){
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        startCal.setTime(startDate);

        int endYear = endCal.get(Calendar.YEAR);
        int startYear = startCal.get(Calendar.YEAR);
        int bit = 0;
        // ms_flag is 2 when the end lies in a later year, else 1 when its month is later, else 0;
        // Calendar's 0-based months do not affect this ordering.
        int ms_flag = endYear > startYear ? 2 : endCal.get(Calendar.MONTH) > startCal.get(Calendar.MONTH) ? 1 : 0;
        int endDay = endCal.get(Calendar.DAY_OF_MONTH);
        int endHour = endCal.get(Calendar.HOUR_OF_DAY);
        // flag1 marks a start hour from 13 to 23; noon itself gives 0.
        int flag1 = (startCal.get(Calendar.HOUR_OF_DAY) > 12) ? 1 : 0;

        // Seed is key from its fifth character, key1's first four, then the start's year offset
        // from 2000, month, day and hour, two hex digits each.
        String au_code_hex = EncryptUtil.toHex(EncryptUtil.encrypt(key.substring(4, key.length()) + key1.substring(0, 4)
                + toHexPadded(startCal.get(Calendar.YEAR) - 2000, 2) + toHexPadded(startCal.get(Calendar.MONTH) + 1, 2)
                + toHexPadded(startCal.get(Calendar.DAY_OF_MONTH), 2) + toHexPadded(startCal.get(Calendar.HOUR_OF_DAY), 2)));
        if(au_code_hex.length()==32){
            au_code_hex = au_code_hex.substring(0, 16);
        }
        byte first = hexToBytes(au_code_hex)[0];
        // date_code is nine bits: the lowest bit of digest byte 1 above all eight bits of byte 0,
        // masked to drop its sign.
        int date_code = (hexToBytes(au_code_hex)[1] & 1) << 8 | first & 0xff;

        // opt6, opt7 and opt8 mix end day and end hour bits with date_code bits; the 0x19 masks
        // keep bits 0, 3 and 4 of day or hour, while bits 1 and 2 of each go separately into
        // opt8's low nibble.
        int opt6 = (date_code & 1) << 1 | (endDay & 0x19 | (date_code & 2) >> 1 << 2);
        int opt7 = endHour & 0x19 | (date_code & 8) >> 3 << 2 | (date_code & 4) >> 2 << 1;
        int opt8 = date_code & 0x1f0 | ((endHour & 4) >> 2 << 3 | (endHour & 2) >> 1 << 2 | (endDay & 4) >> 2 << 1 | (endDay & 2) >> 1);
        // The shift is opt8's low nibble, built from end hour bits 2 and 1 and end day bits 2 and
        // 1, so it ranges 0 to 15; end hour 6 and end day 3 give 8 | 4 | 0 | 1 = 13.
        int shift = opt8 & 0xf;
        // opt9 layout: date_code bits 4-7 in 0-3, opt7's low three bits and date_code bit 8 in
        // 4-7, opt6 bit 0, flag1 and opt7 bits 3-4 in 8-11, opt6 bits 1-4 in 12-15, and ms_flag
        // with flag's low bit in 16-18, nineteen bits in all.
        int opt9 = ((opt7 & 7) << 1 | (opt8 & 0x100) >> 8 & 1) << 4
                | ((ms_flag & 3 | (flag & 1) << 2) << 16 | (opt6 >> 1 & 0xf) << 12 | ((opt6 & 1) << 3 | flag1 << 2 | opt7 >> 3 & 3) << 8)
                | (opt8 & 0xf0) >> 4;

        // Rotate the 19-bit value right by the shift taken from the digest.
        int opt_mask = 0;
        // The loop builds a mask of the lowest shift bits, so shift 3 gives 0b111; with shift 0
        // the mask stays 0 and the value passes unchanged.
        for (; bit < shift; bit++) {
            opt_mask += 1 << bit;
        }
        // Bits dropped on the right re-enter at the top of the 19-bit field because the shift is
        // by 19 - shift: shift 3 on 0x00005 moves 101 to bits 16-18, giving 0x50000.
        int opt_swap = (opt9 & opt_mask) << 19 - shift | opt9 >> shift;

        // Each four-bit group of the rotated value moves up one nibble and the shift itself fills
        // bits 0-3; the top group holds only three bits, so the value stays below 2^23 and at most
        // seven digits.
        String unlockCode = String.valueOf(shift | ((opt_swap & 0xf) << 4 | ((0xf0000 & opt_swap) >> 16 << 20
                | (0xf000 & opt_swap) >> 12 << 16 | (opt_swap & 0xf00) >> 8 << 12 | (opt_swap & 0xf0) >> 4 << 8)));
        while(unlockCode.length()<7){
            unlockCode = ""+unlockCode;
        }
        if(unlockCode.length()>7){
            unlockCode = "";
        }

        return unlockCode;

    }

    public static String frameWithKeySuffix(String key, String key1, String id) {
        key = validateKey8(key, key1);
        // No length byte here: the first four characters of id go in front of key and key1, the
        // rest of id behind them, and the XOR of all of that is appended; an id shorter than four
        // characters makes substring throw.
        String key0 = id.substring(0, 4);
        String key2 = id.substring(4, id.length());
        String format = key0 + key + key1 + key2;
        String bodyXor = xorChecksum(format);

        return "" + format + bodyXor;

    }

    /**
     * Record parsers remove spaces and read fixed offsets: a four-byte field at characters 12-19,
     * then one byte at 20-21. They append to and return the caller's list, and a response shorter
     * than the last offset read throws StringIndexOutOfBoundsException.
     */
    public static List parseRecordH(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    /**
     * A third field, the byte at characters 22-23, is added, so at least 24 characters are needed.
     */
    public static List parseRecordJ(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );

        return list;
    }

    public static List parseRecordG(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordF(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordE(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordD(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordB(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordA(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        return list;
    }

    /**
     * After the common two fields come two-byte fields at 22-25 and 26-29, one byte at 30-31 and a
     * two-byte field at 32-35.
     */
    public static List parseRecordC(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+4) );
        list.add( r.substring(12+8+2+4, 12+8+2+4+4) );
        list.add( r.substring(12+8+2+4+4, 12+8+2+4+4+2) );
        list.add( r.substring(12+8+2+4+4+2, 12+8+2+4+4+2+4) );
        // The byte at 36-37 is read only when at least four characters follow offset 36, that is
        // when the optional byte and one more byte are present.
        if(12+8+2+4+4+2+4  <= r.length()-2-2)
            list.add( r.substring(12+8+2+4+4+2+4, 12+8+2+4+4+2+4+2) );
        return list;
    }

    public static List parseRecordI(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        // The third field is optional: for 24 characters or fewer no substring is taken, so a
        // short response does not throw here.
        list.add( 24 >= r.length() ? "" : r.substring(12+8+2, 12+8+2+2) );
        return list;
    }

    public static List parseRecordK(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        return list;
    }

    public static List parseRecordL(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        return list;
    }

    public static String frameWithDate(String key, String key1) {
        key = validateKey8(key, key1);
        String date = currentTimestamp();
        return frameWithDate(key, key1, date);
    }

    public static String frameWithDate(String key, String key1, String time) {
        String body1 = "";

        String body = body1 + key + key1 ;
        body += time;

        int bodyLen = body.length() / 2;
        String body0 = toHexPadded(bodyLen+1, 2);
        String body01 = "";
        String xorCheck = xorChecksum(body01+body0 +body);
        return body01+ body0 +body+ xorCheck;
    }

    public static List parseRecordUpperA(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordUpperB(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );

        // A two-byte field at 22-25 follows, then one byte at 26-27.
        list.add( r.substring(12+8+2, 12+8+2+4) );

        list.add( r.substring(12+8+2+4, 12+8+2+4+2) );
        // The two bytes at 28-31 are read only for responses of at least 34 characters, which
        // leaves room for one more byte after them.
        if(r.length() >= 34) {
            list.add( r.substring(12+8+2+4+2, 12+8+2+4+2+2) );
            list.add( r.substring(12+8+2+4+2 +2, 12+8+2+4+2 +2+2) );
        }
        return list;
    }

    public static List parseRecordUpperE(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordUpperJ(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordLowerU(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordLowerR(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordLowerW(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordLowerX(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordLowerV(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordUpperL(List list, String result){
        String r = result.replace(" ", "");
        // Only the four-byte field is appended to the list.
        list.add( r.substring(12, 12+8) );
        String lockSn = r.substring(12+8, 12+8+2);
        return list;
    }


    public static List parseRecordUpperM(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordLowerM(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordUpperF(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordUpperH(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    /**
     * Eight fields: the four-byte one, then seven single bytes at characters 20 through 33, so at
     * least 34 characters are needed.
     */
    public static List parseRecordLowerS(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        list.add( r.substring(12+8+2+2, 12+8+2+2+2) );

        list.add( r.substring(12+8+2+2+2, 12+8+2+2+2+2) );
        list.add( r.substring(12+8+2+2+2+2, 12+8+2+2+2+2+2) );
        list.add( r.substring(12+8+2+2+2+2+2, 12+8+2+2+2+2+2+2) );

        list.add( r.substring(12+8+2+2+2+2+2+2, 12+8+2+2+2+2+2+2+2) );
        return list;
    }

    public static List parseRecordUpperD(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        list.add( r.substring(12+8+2+2, 12+8+2+2+2) );

        // Count byte followed by that many single-byte entries.
        int len = Integer.parseInt(r.substring(12+8+2+2+2, 12+8+2+2+2+2), 16);
        // The count byte is also added as text before the entries; count 03 then adds the bytes at
        // characters 28-29, 30-31 and 32-33.
        list.add( r.substring(12+8+2+2+2, 12+8+2+2+2+2) );

        // A count larger than the response holds makes substring throw.
        for(int i=0; i<len; i++) {
            list.add(r.substring(12 + 8 + 2 + 2 + 2+2 +2*i, 12 + 8 + 2 + 2 + 2 +2+2 +2*i));
        }
        return list;
    }


    public static List parseRecordLowerT(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordUpperC(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }


    public static List parseRecordLowerN(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    /**
     * Four fields: four bytes, then single bytes at 20-21, 22-23 and 24-25.
     */
    public static List parseRecordLowerQ(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        list.add( r.substring(12+8+2+2, 12+8+2+2+2) );
        return list;
    }

    public static List parseRecordLowerZ(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordUpperN(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        return list;
    }

    public static List parseRecordLowerY(List list, String result){
        String r = result.replace(" ", "");

        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );

        // Two-byte fields at 22-25 and 26-29, then five four-byte fields from 30 to 69, so at
        // least 70 characters are needed.
        list.add( r.substring(12+8+2, 12+8+2+4) );
        list.add( r.substring(12+8+2+4, 12+8+2+4+4) );

        list.add( r.substring(12+8+2+4+4, 12+8+2+4+4+8) );
        list.add( r.substring(12+8+2+4+4+8, 12+8+2+4+4+8+8) );
        list.add( r.substring(12+8+2+4+4+8+8, 12+8+2+4+4+8+8+8) );

        list.add( r.substring(12+8+2+4+4+8+8+8, 12+8+2+4+4+8+8+8+8) );
        list.add( r.substring(12+8+2+4+4+8+8+8+8, 12+8+2+4+4+8+8+8+8+8) );

        return list;
    }

    public static List parseRecordLowerO(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        // Six single-byte fields at characters 22 through 33 are merged into one list entry
        // instead of being added separately.
        String inOut1 = r.substring(12+8+2, 12+8+2+2);
        String countBag = r.substring(12+8+2+2, 12+8+2+2+2);
        String recordNum = r.substring(12+8+2+2 + 2, 12+8+2+2+2 + 2);
        String remoteControlNum = r.substring(12+8+2+2 + 2+2, 12+8+2+2+2 + 2+2);
        String dateNumber = r.substring(12+8+2+2 + 2+2+2, 12+8+2+2+2 + 2+2+2);
        String fingerprintNumber = r.substring(12+8+2+2 + 2+2+2+2, 12+8+2+2+2 + 2+2+2+2);
        // The first two fields stay hex, the last four are written in decimal.
        String func_num_fall = "" + inOut1 + "" + countBag + "" + Integer.parseInt(recordNum, 16) + ""
                + Integer.parseInt(remoteControlNum, 16) + "" + Integer.parseInt(dateNumber, 16) + ""
                + Integer.parseInt(fingerprintNumber, 16);
        // A field 0A contributes 10 and 1F contributes 31, so the merged entry's length varies
        // with the values.
        list.add(func_num_fall);

        // The byte right after the six, at 34-35, is added last.
        list.add( r.substring(12+8+2+2+2+2+2+2+2, 12+8+2+2+2+2+2+2+2+2) );
        return list;
    }

    /**
     * A four-byte field then six single bytes at 20 through 31, so at least 32 characters are
     * needed.
     */
    public static List parseRecordUpperK(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        list.add( r.substring(12+8+2+2, 12+8+2+2+2) );
        list.add( r.substring(12+8+2+2+2, 12+8+2+2+2+2) );
        list.add( r.substring(12+8+2+2+2+2, 12+8+2+2+2+2+2) );
        list.add( r.substring(12+8+2+2+2+2+2, 12+8+2+2+2+2+2+2) );
        return list;
    }

    /**
     * Single bytes at 20-25, a four-byte field at 26-33 and a final byte at 34-35.
     */
    public static List parseRecordLowerP(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );
        list.add( r.substring(12+8+2, 12+8+2+2) );
        list.add( r.substring(12+8+2+2, 12+8+2+2+2) );

        list.add( r.substring(12+8+2+2+2, 12+8+2+2+2+8) );
        list.add( r.substring(12+8+2+2+2+8, 12+8+2+2+2+8 + 2) );
        return list;
    }


    public static List parseRecordUpperG(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );

        // Two-byte fields at 22-25 and 26-29 come before the entries, which start at 30.
        list.add( r.substring(12+8+2, 12+8+2+4) );

        list.add( r.substring(12+8+2+4, 12+8+2+4+4) );

        // Entries of 28 hex characters each; the last 8 are an encoded date-time.
        int len=(r.length()-(12+8+2+4+4))/(28);
        // The count uses integer division, so a partial entry at the end is ignored: 86 characters
        // give (86 - 30) / 28 = 2 entries.
        for(int i=0; i<len; i++){
            // Each entry adds four items: one byte, an eight-byte field, one byte and the
            // timestamp run through decodeDateTime.
            list.add( r.substring(12 + 8 + 2 + 4 + 4 + i*28, 12 + 8 + 2 + 4 + 4 + 2 + i*28) );
            list.add( r.substring(12 + 8 + 2 + 4 + 4 + 2 + i*28, 12 + 8 + 2 + 4 + 4 + 2+16 + i*28) );
            list.add( r.substring(12 + 8 + 2 + 4 + 4 + 2+16 + i*28, 12 + 8 + 2 + 4 + 4 + 2+16+2 + i*28) );

            list.add( decodeDateTime(r.substring(12 + 8 + 2 + 4 + 4 + 2+16+2 + i*28, 12 + 8 + 2 + 4 + 4 +2+16+2+8 + i*28)) );
        }

        return list;
    }

    public static List parseRecordUpperI(List list, String result){
        String r = result.replace(" ", "");
        list.add( r.substring(12, 12+8) );
        list.add( r.substring(12+8, 12+8+2) );

        // The byte at 22-23 is kept in the list as hex before the text is read.
        String hex_len = r.substring(12+8+2, 12+8+2+2);
        list.add( hex_len );
        // Any failure while decoding the text, such as a bad length, non-hex data or an
        // unsupported charset name, is swallowed, and the list then ends with the length field.
        try {
            String hex = r.substring(12 + 8 + 2 + 2, 2*Integer.parseInt(hex_len, 16));
            list.add(new String(hexToBytes(hex), ""));
        }catch(Exception e){

        }

        return list;
    }

    /**
     * Removes only space characters; tabs and line breaks stay.
     */
    public static String stripSpaces(String text) {
        return text.replace(" ", "");
    }

    // The key is only used when key1 has eight characters.
    public static String validateKey8(String key, String key1) {
        if (key1.length() == 8) {
            return key;
        }
        return "";
    }

    /**
     * Frame with no key check: length byte (body bytes plus one), body, XOR over both; an
     * eight-character key and key1 give eight bytes, so the length byte is 09. frameRawCommand
     * builds the same frame.
     */
    public static String frameRaw(String key, String key1) {
        String body = "" + key + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameRawCommand(String key, String key1) {
        String body = "" + key + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    /**
     * Same layout as frameRaw, but key first passes through validateKey8; the frameKey variants
     * down to frameKeyPacket build identical frames.
     */
    public static String frameKey(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyPayload(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyCommand(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyQuery(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyRequest(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyMessage(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyPacket(String key, String key1) {
        String body = "" + validateKey8(key, key1) + key1;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithCurrentTime(String key, String key1) {
        // The packed current time adds four bytes, so an eight-character key and key1 give 12
        // bytes and length 0D.
        String body = "" + validateKey8(key, key1) + key1 + currentTimestamp();
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithText(String key, String key1, String text) {
        String key0 = validateKey8(key, key1);
        // The length field counts characters while the hex comes from getBytes in the default
        // charset; they agree only when each character encodes to one byte, whereas frameWithBytes
        // counts bytes.
        int length = text.length();
        byte[] bytes = text.getBytes();
        String body = "" + key0 + key1 + toHexPadded(length, 2) + bytesToHex(bytes);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeTimeSlotCode(int id, int type, Date date, Date startTime, Date endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seed is id as four hex digits, type, then the date's year offset from 2000, month and
        // day; no key is involved.
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt("" + toHexPadded(id, 4) + toHexPadded(type, 2)
                + toHexPadded(year, 2) + toHexPadded(month, 2) + toHexPadded(day, 2)));
        byte first = (byte) (hexToBytes(digest.length() == 32 ? digest.substring(0, 16) : digest)[0] & 0xff);
        // Times are counted in half-hour slots of the day.
        calendar.setTime(startTime);
        // 08:30 is 510 minutes, slot 17, and 18:00 is slot 36; minutes inside a slot are dropped.
        int startSlot = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 30;
        calendar.setTime(endTime);
        int endSlot = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 30;
        // Layout: endSlot bits 4-5 and startSlot bits 0-1 in bits 0-3, the digest byte's high
        // nibble in 4-7, endSlot's low nibble in 8-11, its low nibble in 12-15 and startSlot bits
        // 2-5 in 16-19; slots 17 and 36 fill these slot groups with 6, 4 and 4.
        String code = String.valueOf(((first & 0xf0) >> 4 & 0xf) << 4
                | ((first & 0xf) << 12 | ((startSlot & 0x3c) >> 2 & 0xf) << 16 | (endSlot & 0xf) << 8)
                | ((endSlot & 0x30) >> 4 | (startSlot & 3) << 2) & 0xf);
        while (code.length() < 6) {
            code = "" + code;
        }
        // startSlot is at most 47, so the top nibble is at most 0xB and the value at most 786431,
        // six digits.
        return code.length() > 6 ? "" : code;
    }

    public static String encodeRotatedTimeSlotCode(int id, int type, Date date, Date startTime, Date endTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt("" + toHexPadded(id, 4) + toHexPadded(type, 2)
                + toHexPadded(year, 2) + toHexPadded(month, 2) + toHexPadded(day, 2)));
        int length = digest.length();
        int bit = 0;
        byte first = (byte) (hexToBytes(length == 32 ? digest.substring(0, 16) : digest)[0] & 0xff);
        calendar.setTime(startTime);
        int startSlot = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 30;
        calendar.setTime(endTime);
        int endSlot = (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)) / 30;
        // value has 15 bits: digest bits 4-6 and endSlot bit 0 in bits 0-3, endSlot bits 1-4 in
        // 4-7, endSlot bit 5 and startSlot bits 0-2 in 8-11, startSlot bits 3-5 in 12-14.
        int endBits = endSlot & 0x3f;
        // The digest byte's low nibble is the rotation amount, 0 to 15, and is also written to the
        // code's lowest nibble.
        int shift = first & 0xf;
        int value = (endSlot & 1) << 3 | first >> 4 & 7
                | (((startSlot & 7) << 1 | endBits >> 5 & 1) << 8 | ((startSlot & 0x3f) >> 3 & 7) << 12 | (endBits >> 1 & 0xf) << 4);
        // Rotate the 15-bit value right by the shift taken from the digest.
        int mask = 0;
        // Builds a mask of the lowest shift bits; shift 0 leaves it at 0.
        for (; bit < shift; bit++) {
            mask += 1 << bit;
        }
        // Right rotation within 15 bits: bits dropped by value >> shift re-enter at 15 - shift;
        // shift 15 gives mask 0x7FFF and leaves value unchanged.
        int rotated = (value & mask) << 15 - shift | value >> shift;
        // Each group of rotated moves up one nibble above the shift; the top group has three bits,
        // so the result stays below 524288, at most six digits.
        String code = String.valueOf(first & 0xf
                | ((rotated & 0xf) << 4 | ((0xf000 & rotated) >> 12 << 16 | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8)));
        while (code.length() < 6) {
            code = "" + code;
        }
        return code.length() > 6 ? "" : code;
    }

    /**
     * data is appended as given and must already be hex text, since the length byte halves its
     * character count; frameKeyWithPayload and frameKeyWithContent build identical frames.
     */
    public static String frameKeyWithData(String key, String key1, String data) {
        String body = "" + validateKey8(key, key1) + key1 + data;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithPayload(String key, String key1, String data) {
        String body = "" + validateKey8(key, key1) + key1 + data;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithContent(String key, String key1, String data) {
        String body = "" + validateKey8(key, key1) + key1 + data;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    /**
     * Like frameWithHex, but the length byte covers the whole body plus the checksum.
     */
    public static String frameWithHexText(String key, String key1, String text) {
        String key0 = validateKey8(key, key1);
        String textHex = bytesToHex(text.getBytes());
        String body = "" + key0 + key1 + "" + toHexPadded(textHex.length() / 2, 2) + textHex;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameDigestWithTime(String data, int mode) {
        String prefix = 2 == mode ? "" : "";
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt(data));
        // Takes the second half of a 32-digit digest, characters 16-31, whereas the code
        // generators take the first half.
        String half = digest.length() == 32 ? digest.substring(16, 32) : digest;
        String body = new StringBuilder(prefix).append("").append(half).append(currentTimestamp()).toString();
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    /**
     * index keeps only its low byte; frameKeyWithValue and frameKeyWithFlag build the same frame.
     */
    public static String frameKeyWithIndex(String key, String key1, int index) {
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(index, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithValue(String key, String key1, int value) {
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(value, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithFlag(String key, String key1, int flag) {
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(flag, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String generateTimedCode(String key, String key1, int duration) {
        key1.length();
        String key0 = validateKey8(key, key1);
        // Uses the current clock in the default time zone, not a passed date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The -15 and +15 cancel, so minutes is the current minute of the day plus duration: 10:20
        // with duration 60 gives 680.
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + (calendar.get(Calendar.MINUTE) - 15) + (duration + 15);
        // End of the period in quarter hours, capped at the end of the day.
        int slots = (int) (((minutes > 1440 ? 1440 : minutes) + 7.5) / 15.0);
        // 680 gives (680 + 7.5) / 15 = 45.8, truncated to 45 quarter hours; the 1440 cap keeps
        // slots at most 96.
        String body = "" + key0 + key1 + toHexPadded(year, 2) + toHexPadded(month, 2) + toHexPadded(day, 2) + toHexPadded(slots, 2);
        "".concat(String.valueOf(body));
        // The checksum text is parsed as hex and reduced modulo 10000, at most four decimal
        // digits.
        String code = "" + Integer.parseInt(ChecksumUtil.checksum(body), 16) % 10000;
        while (code.length() < 4) {
            code = "" + code;
        }
        String slotText = String.valueOf(slots);
        String slotDigits = 1 == slotText.length() ? "".concat(String.valueOf(slots)) : slotText;
        // Four checksum digits and two slot digits make six characters, permuted by taking
        // positions 0, 4, 2, 3, 5, 1: 1234 and 45 give 123445 and then 143452.
        char[] digits = new StringBuilder(code).append(slotDigits).toString().toCharArray();
        char[] shuffled = new char[digits.length];
        // The permutation runs only with at least six characters; positions it does not set keep
        // the char default.
        if (digits.length >= 6) {
            shuffled[0] = digits[0];
            shuffled[1] = digits[4];
            shuffled[2] = digits[2];
            shuffled[3] = digits[3];
            shuffled[4] = digits[5];
            shuffled[5] = digits[1];
        }
        return String.valueOf(shuffled);
    }

    /**
     * key is used as given, and value takes two bytes, keeping its low 16 bits.
     */
    public static String frameWithWord(String key, String key1, int value) {
        String body = "" + key + key1 + toHexPadded(value, 4);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithBytes(String key, String key1, String text) {
        String key0 = validateKey8(key, key1);
        byte[] bytes = text.getBytes();
        // The length field here is the byte count from the default charset, not the character
        // count.
        String body = "" + key0 + key1 + toHexPadded(bytes.length, 2) + bytesToHex(bytes);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithTimeAndExtra(String key, String key1, String extra) {
        String tail = extra == null ? "" : extra;
        // key1 comes before key here, followed by the packed current time and extra; a null extra
        // is replaced instead of being appended as the text null.
        String body = "" + key1 + key + currentTimestamp() + tail;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameReorderedWithTime(String key, String key1, String data) {
        // Order is key, data, key1, then the packed current time; neither key is checked.
        String body = "" + key + data + key1 + currentTimestamp();
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    // Logging hook; the message is not written anywhere.
    public static void logKeyTag(String message) {
        String tag = Constants.KEY_TAG;
    }

    public static String frameWithTimeAndWord(String key, String key1, int value) {
        // value goes after the timestamp as two bytes.
        String body = "" + validateKey8(key, key1) + key1 + currentTimestamp() + toHexPadded(value, 4);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeRotatedValidityCode(String key, String key1, Date date, int amount, int mode, int unit) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        start.setTime(date);
        // unit 0 adds amount days and any other unit adds months; Calendar.add carries into month
        // and year as needed.
        if (unit == 0) {
            end.add(Calendar.DAY_OF_MONTH, amount);
        } else {
            end.add(Calendar.MONTH, amount);
        }
        // Only a flag is kept for the year; monthDiff and dayDiff are field differences, not
        // elapsed time, and can be negative, so December to January gives monthDiff -11.
        int yearFlag = end.get(Calendar.YEAR) - start.get(Calendar.YEAR) > 0 ? 1 : 0;
        int monthDiff = end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        int dayDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);
        // Seed is key from its fifth character, the first six characters of key1 rather than four,
        // then the start's year offset, month and day.
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt(new StringBuilder(String.valueOf(key.substring(4, key.length())))
                .append(key1.substring(0, 6)).append(toHexPadded(start.get(Calendar.YEAR) - 2000, 2))
                .append(toHexPadded(start.get(Calendar.MONTH) + 1, 2)).append(toHexPadded(start.get(Calendar.DAY_OF_MONTH), 2))
                .toString()));
        if (digest.length() == 32) {
            digest = digest.substring(0, 16);
        }
        byte first = hexToBytes(digest)[0];
        byte second = hexToBytes(digest)[1];
        int monthFlag = monthDiff > 0 ? 1 : 0;
        int dayFlag = dayDiff > 0 ? 1 : 0;
        int monthAbs = Math.abs(monthDiff);
        int dayAbs = Math.abs(dayDiff);
        // The low two bits of dayAbs and monthAbs become the rotation amount. Example: day 25 plus
        // 10 days in a 30-day month ends on day 5 of the next month, so monthDiff 1, dayDiff -20,
        // dayAbs 20 (10100), monthAbs 1 and shift 1.
        int shift = (dayAbs & 2) >> 1 << 3 | (dayAbs & 1) << 2 | (monthAbs & 2) >> 1 << 1 | monthAbs & 1;
        // dayBits keeps dayAbs from bit 2 upward and puts digest byte bits 3 and 2 into its own
        // low two bits.
        int dayBits = dayAbs >> 2 << 2 | (first & 8) >> 3 << 1 | (first & 4) >> 2;
        // Layout: digest high nibble in bits 0-3, second byte bits 0-1 and digest bits 2-3 in 4-7,
        // dayFlag and dayAbs bits 2-4 in 8-11, monthAbs bits 2-3 and digest bits 0-1 in 12-15,
        // monthFlag, yearFlag and mode in 16-18.
        int value = (second & 3 | (dayBits & 3) << 2) << 4 | ((yearFlag << 1 | mode << 2 | monthFlag) << 16
                | ((monthAbs >> 2 << 2 | (first & 2) >> 1 << 1 | first & 1) & 0xf) << 12 | (dayFlag << 3 | (dayBits & 0x1f) >> 2) << 8)
                | (first & 0xf0) >> 4;
        // Rotate the 19-bit value right by the shift.
        int mask = 0;
        for (int bit = 0; bit < shift; bit++) {
            mask += 1 << bit;
        }
        // Right rotation within 19 bits, as in encodeDateRange.
        int rotated = (value & mask) << 19 - shift | value >> shift;
        // Groups move up one nibble with the shift in bits 0-3; with mode 0 or 1 the value stays
        // below 2^23, seven digits.
        String code = String.valueOf((rotated & 0xf) << 4 | ((0xf0000 & rotated) >> 16 << 20 | (0xf000 & rotated) >> 12 << 16
                | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8) | shift);
        while (code.length() < 7) {
            code = "" + code;
        }
        return code.length() > 7 ? "" : code;
    }

    public static String frameWithStringList(String key, String key1, List list) {
        String key0 = validateKey8(key, key1);
        String items = "";
        // Items are concatenated as given, with no count or separator, and must already be hex
        // text.
        for (int i = 0; i < list.size(); i++) {
            items = items + (String) list.get(i);
        }
        String body = "" + key0 + key1 + items;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithByteAndWord(String key, String key1, int first, int second) {
        // Neither key is checked; first takes one byte and second two.
        String body = "" + key + key1 + toHexPadded(first, 2) + toHexPadded(second, 4);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithTwoBytes(String key, String key1, int first, int second) {
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(first, 2) + toHexPadded(second, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithIntList(String key, String key1, List list) {
        String key0 = validateKey8(key, key1);
        String items = "";
        for (int i = 0; i < list.size(); i++) {
            // Each Integer keeps its low byte, so 300 (0x12C) is sent as 2C; an element of another
            // type makes the cast throw.
            items = items + toHexPadded(((Integer) list.get(i)).intValue(), 2);
        }
        String body = "" + key0 + key1 + items;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithFourValues(String key, String key1, int first, int second, int third, int fourth) {
        // Field widths are two, two, one and two bytes.
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(first, 4) + toHexPadded(second, 4)
                + toHexPadded(third, 2) + toHexPadded(fourth, 4);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithFourValues(String key, String key1, int first, int second, int third, int fourth) {
        // No key check, and the widths differ from frameKeyWithFourValues: two, one, two and two
        // bytes.
        String body = "" + key + key1 + toHexPadded(first, 4) + toHexPadded(second, 2) + toHexPadded(third, 4)
                + toHexPadded(fourth, 4);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithFiveValues(String key, String key1, int first, int second, int third, int fourth, int fifth) {
        // Field widths are two, two, one, two and one bytes.
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(first, 4) + toHexPadded(second, 4)
                + toHexPadded(third, 2) + toHexPadded(fourth, 4) + toHexPadded(fifth, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithIndexAndData(String key, String key1, int index, String data) {
        // Neither key is checked; index keeps its low byte and data follows as given.
        String body = "" + key + key1 + toHexPadded(index, 2) + data;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithDataAndValues(String key, String key1, int first, int second, String data) {
        // data comes before the two numbers here, unlike frameKeyWithIndexAndData where it follows
        // the index.
        String body = "" + validateKey8(key, key1) + key1 + data + toHexPadded(first, 4) + toHexPadded(second, 2);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeValidityCode(String key, String key1, Date date, int amount, int mode, int unit) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTime(date);
        start.setTime(date);
        if (unit == 0) {
            end.add(Calendar.DAY_OF_MONTH, amount);
        } else {
            end.add(Calendar.MONTH, amount);
        }
        int yearDiff = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        int zero = 0;
        int yearFlag = yearDiff > 0 ? 1 : 0;
        int monthDiff = end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        int dayDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);
        // Same seed as encodeRotatedValidityCode: key from its fifth character, key1's first six,
        // start year offset, month and day.
        String encrypted = EncryptUtil.encrypt(new StringBuilder(String.valueOf(key.substring(4, key.length())))
                .append(key1.substring(0, 6)).append(toHexPadded(start.get(Calendar.YEAR) - 2000, 2))
                .append(toHexPadded(start.get(Calendar.MONTH) + 1, 2)).append(toHexPadded(start.get(Calendar.DAY_OF_MONTH), 2))
                .toString());
        "".concat(String.valueOf(encrypted));
        String digest = EncryptUtil.toHex(encrypted);
        if (digest.length() == 32) {
            digest = digest.substring(0, 16);
        }
        "".concat(String.valueOf(digest));
        byte first = hexToBytes(digest)[0];
        byte second = hexToBytes(digest)[1];
        int monthFlag = monthDiff > 0 ? 1 : 0;
        int dayFlag = dayDiff > 0 ? 1 : zero;
        int monthAbs = Math.abs(monthDiff);
        int dayAbs = Math.abs(dayDiff);
        // No rotation: monthAbs in bits 0-3, digest high nibble in 4-7, second byte bits 0-1 and
        // dayAbs bits 0-1 in 8-11, dayFlag and dayAbs bits 2-4 in 12-15, digest low nibble in
        // 16-19, monthFlag, yearFlag and mode in 20-22; monthAbs above 15 loses its high bits.
        String code = String.valueOf((second & 3 | (dayAbs & 3) << 2) << 8
                | ((first & 0xf) << 16 | (monthFlag | (yearFlag << 1 | mode << 2)) << 20 | (dayFlag << 3 | (dayAbs & 0x1f) >> 2) << 12)
                | (first & 0xf0) >> 4 << 4 | monthAbs & 0xf);
        while (code.length() < 7) {
            code = "" + code;
        }
        // With mode 0 or 1 the top group is at most 7, so the value is at most 8388607, seven
        // digits.
        return code.length() > 7 ? "" : code;
    }

    public static String frameKeyWithDataAndOptionalBytes(String key, String key1, int first, int second, String data, int optionalFirst, int optionalSecond) {
        String key0 = validateKey8(key, key1);
        String optional;
        // -1 marks an optional byte as absent; each is tested on its own, so the second can be
        // sent without the first.
        if (-1 != optionalFirst) {
            optional = toHexPadded(optionalFirst, 2);
        } else {
            optional = "";
        }
        String optionals = -1 != optionalSecond ? optional + toHexPadded(optionalSecond, 2) : optional;
        String body = "" + key0 + key1 + data + toHexPadded(first, 4) + toHexPadded(second, 2) + optionals;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithCountedStringList(String key, String key1, List list) {
        String key0 = validateKey8(key, key1);
        int size = list.size();
        String items = "";
        for (int i = 0; i < list.size(); i++) {
            items = items + (String) list.get(i);
        }
        // The count byte is the number of list items, not their byte length.
        String body = "" + key0 + key1 + toHexPadded(size, 2) + items;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameKeyWithIndexAndData(String key, String key1, int index, String data) {
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(index, 2) + data;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeRotatedUserCode(Date date, int id, int type, int user, int flag) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Only user's low byte enters the seed, though bits up to 9 enter the code.
        String userHex = toHexPadded(user & 0xff, 2);
        // The seed puts the user byte first and the date in day, month, year order, unlike
        // encodeUserCode.
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt(new StringBuilder(String.valueOf(userHex)).append("".substring(2, 4))
                .append(toHexPadded(id, 4)).append(toHexPadded(type, 2)).append(toHexPadded(day, 2))
                .append(toHexPadded(month, 2)).append(toHexPadded(year, 2)).toString()));
        byte first = (byte) (hexToBytes(digest.length() == 32 ? digest.substring(0, 16) : digest)[0] & 0xff);
        int shift = first & 0xf;
        // Fifteen bits: digest high nibble in 0-3, flag and user bits 0-2 in 4-7, user bits 3-6 in
        // 8-11, user bits 7-9 in 12-14. User 300 (100101100) with flag 1 gives groups 9, 5 and 2.
        int value = ((user & 0x380) >> 7 & 0xf) << 12 | ((user & 0x78) >> 3 & 0xf) << 8 | (((user & 7) << 1 | flag & 1) & 0xf) << 4
                | (first & 0xf0) >> 4 & 0xf;
        // Rotate the 15-bit value right by the shift.
        int mask = 0;
        for (int bit = 0; bit < shift; bit++) {
            mask += 1 << bit;
        }
        // Right rotation within 15 bits by the digest's low nibble; the two terms are ORed in the
        // reverse order from the other rotations, with the same result.
        int rotated = value >> shift | (value & mask) << 15 - shift;
        String code = String.valueOf((rotated & 0xf) << 4
                | ((0xf000 & rotated) >> 12 << 16 | (rotated & 0xf00) >> 8 << 12 | (rotated & 0xf0) >> 4 << 8) | first & 0xf);
        while (code.length() < 6) {
            code = "" + code;
        }
        // The 15-bit rotated value keeps the result below 524288, at most six digits.
        return code.length() > 6 ? "" : code;
    }

    public static String frameWithEndOfDay(String key, String key1, int index, String first, String second, int year, int month, int day) {
        int shortYear = year > 2000 ? year - 2000 : year;
        // The date is packed with time 23:59:59, the last second of that day; first and second are
        // appended as given.
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(index, 2) + first + second
                + encodeDateTime(shortYear, month, day, 23, 59, 59);
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithDateRange(String key, String key1, int index, String first, String second, Date firstDate, Date secondDate) {
        String firstHex = "";
        String secondHex;
        if (secondDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(secondDate);
            secondHex = encodeDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        } else {
            secondHex = "";
        }
        if (firstDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(firstDate);
            firstHex = encodeDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        }
        // secondDate's packed time is placed before firstDate's; each is encoded only when
        // non-null.
        String body = "" + validateKey8(key, key1) + key1 + toHexPadded(index, 2) + first + second + secondHex + firstHex;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithTimedEntries(String key, String key1, int index, List ids, List extraDates, List dates) {
        // ids sets the entry count; dates, and extraDates when non-empty, need at least that many
        // elements or get throws.
        int size = ids.size();
        String extraTimes = "";
        String entries = "";
        for (int i = 0; i < size; i++) {
            Date date = (Date) dates.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String time = encodeDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
            // Each entry is the id text followed by its packed date-time, four bytes.
            entries = entries + (String) ids.get(i) + time;
        }
        if (extraDates != null && !extraDates.isEmpty()) {
            for (int i = 0; i < size; i++) {
                Date date = (Date) extraDates.get(i);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = encodeDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                extraTimes = extraTimes + time;
            }
        }
        // The count byte holds size; neither key is checked, and the extra times follow all
        // entries with no count of their own.
        String body = "" + key + key1 + toHexPadded(index, 2) + toHexPadded(size, 2) + entries + extraTimes;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String frameWithIndexAndText(String key, String key1, String data, int index, String text) {
        String key0 = validateKey8(key, key1);
        String textHex = bytesToHex(text.getBytes());
        // index takes two bytes here, and the text is preceded by its byte count.
        String body = "" + key0 + key1 + toHexPadded(index, 4) + data + "" + toHexPadded(textHex.length() / 2, 2) + textHex;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeDurationCode(String key, String key1, Date date, int duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // tenMinutes is the ten-minute block of the hour, 0 to 5.
        int tenMinutes = (int) ((calendar.get(Calendar.MINUTE) + 0.0) / 10.0);
        // Duration in quarter hours, limited to what is left of the day.
        int slots = (int) ((duration + 7.5) / 15.0);
        // At 22:00, 120 minutes remain, so maxSlots is (120 + 45) / 15 = 11.
        int maxSlots = (int) ((1440 - (hour * 60 + minute) + 45.0) / 15.0);
        if (slots > maxSlots) {
            slots = maxSlots;
        }
        // Seed is key from its fifth character, key1's first four, then year offset, month, day
        // and hour.
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt(new StringBuilder(String.valueOf(key.substring(4, key.length())))
                .append(key1.substring(0, 4)).append(toHexPadded(year, 2)).append(toHexPadded(month, 2))
                .append(toHexPadded(day, 2)).append(toHexPadded(hour, 2)).toString()));
        String half = digest.length() == 32 ? digest.substring(0, 16) : digest;
        // Layout: hour bits 0-1 and tenMinutes bits 1-2 in 0-3, slots' low nibble in 4-7,
        // tenMinutes bit 0 and slots bits 4-6 in 8-11, digest low nibble in 12-15, hour bits 2-4
        // in 16-18. At 14:37 with duration 50: nibble0 9, nibble1 3, nibble2 8, nibble4 3.
        int nibble4 = (hour & 0x1f) >> 2;
        int nibble0 = (hour & 3) << 2 | (tenMinutes & 7) >> 1;
        int nibble2 = (tenMinutes & 1) << 3 | (slots & 0x7f) >> 4;
        int nibble1 = slots & 0xf;
        String code = String.valueOf(nibble2 << 8 | ((hexToBytes(half)[0] & 0xf) << 12 | nibble4 << 16) | nibble1 << 4 | nibble0);
        while (code.length() < 6) {
            code = "" + code;
        }
        // Hour at most 23 keeps the top group at most 5, so the value is at most 393215, six
        // digits.
        return code.length() > 6 ? "" : code;
    }

    public static String encodeMonthCode(String key, String key1, Date date, int value, boolean flag) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2016;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The seed's month comes from the current clock, not from date, so the same date gives a
        // different code in another month.
        String monthHex = toHexPadded(Calendar.getInstance().get(Calendar.MONTH) + 1, 2);
        // Seed is that month, key without its first two characters, then all of key1.
        String seed = new StringBuilder(String.valueOf(monthHex)).append(key.substring(2, key.length())).toString();
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt(new StringBuilder(String.valueOf(seed)).append(key1).toString()));
        if (digest.length() == 32) {
            digest = digest.substring(0, 16);
        }
        byte first = (byte) (hexToBytes(digest)[0] & 0xff);
        // Only bit 0 of the second digest byte is used.
        byte second = (byte) (hexToBytes(digest)[1] & 1);
        // Layout: second byte bit, flag and month bits 0-1 in 0-3, digest high nibble in 4-7,
        // month bits 2-3 and day bits 0-1 in 8-11, value bits 1-4 in 12-15, digest low nibble in
        // 16-19, day bits 2-4 and value bit 0 in 20-23, year offset's low nibble in 24-27.
        int nibble6 = year & 0xf;
        int nibble3 = value >> 1 & 0xf;
        int nibble5 = ((value & 1) << 3 | day >> 2) & 0xf;
        int nibble2 = ((day & 3) << 2 | month >> 2) & 0xf;
        int nibble0 = (second & 1 | ((flag ? 1 : 0) << 1 | (month & 3) << 2)) & 0xf;
        int nibble1 = (first & 0xf0) >> 4 & 0xf;
        int nibble4 = first & 0xf;
        logKeyTag("" + nibble6 + "" + nibble3 + "" + nibble5 + "" + nibble2 + "" + nibble0 + "" + nibble1 + "" + nibble4);
        int result = nibble0 | (nibble4 << 16 | (nibble5 << 20 | nibble6 << 24) | nibble3 << 12 | nibble2 << 8 | nibble1 << 4);
        logKeyTag("".concat(String.valueOf(result)));
        String code = String.valueOf(result);
        while (code.length() < 8) {
            code = "" + code;
        }
        // Values of 100000000 or more have nine digits and are refused.
        return code.length() > 8 ? "" : code;
    }

    public static String frameWithCountedIntList(String key, String key1, List list) {
        String key0 = validateKey8(key, key1);
        String count = toHexPadded(list.size(), 2);
        String items = "";
        for (int i = 0; i < list.size(); i++) {
            // Each Integer keeps its low byte, after a count byte that holds the list size.
            items = items + toHexPadded(((Integer) list.get(i)).intValue(), 2);
        }
        String body = "" + key0 + key1 + count + items;
        String bodyLen = toHexPadded(body.length() / 2 + 1, 2);
        return "" + bodyLen + body + xorChecksum(bodyLen + body);
    }

    public static String encodeUserCode(Date date, int id, int type, int user, int flag) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Seed is id as four hex digits, type, then year offset, month and day, with no key.
        String digest = EncryptUtil.toHex(EncryptUtil.encrypt("" + toHexPadded(id, 4) + toHexPadded(type, 2)
                + toHexPadded(year, 2) + toHexPadded(month, 2) + toHexPadded(day, 2)));
        byte first = (byte) (hexToBytes(digest.length() == 32 ? digest.substring(0, 16) : digest)[0] & 0xff);
        // Layout: digest low nibble in 0-3, flag and user bits 0-2 in 4-7, user bits 3-6 in 8-11,
        // digest high nibble in 12-15, user bits 7-9 in 16-18, so the value is at most 524287, six
        // digits.
        String code = String.valueOf(((1 & flag | (user & 7) << 1) & 0xf) << 4
                | (((user & 0x380) >> 7 & 0xf) << 16 | (first & 0xf0) >> 4 << 12 | ((user & 0x78) >> 3 & 0xf) << 8) | first & 0xf);
        while (code.length() < 6) {
            code = "" + code;
        }
        return code.length() > 6 ? "" : code;
    }
}
