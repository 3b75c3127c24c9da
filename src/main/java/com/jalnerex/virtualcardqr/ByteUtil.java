/*
 * Static byte-level helpers: integers to and from byte arrays in high-first and low-first order,
 * byte arrays to and from hex strings, packed BCD and UTF-8 text, array copying, zero padding and
 * joining, plus an XOR checksum and two 16-bit CRCs. There are no fields, so calls share no state
 * and can come in any order. Low byte first is used by the LM and LowFirst methods, shortToByte,
 * byteToShort and bytesToInt1; high byte first by intToByte2, intToByte4, intToByteArray,
 * bytesToInt2 and bytesToInt4. genIntegerLow chains integerToBcdBytes, bytesToHexString and
 * hexStringToByte, and each hex byte is padded via fillToHexString and fillString.
 */
package com.jalnerex.virtualcardqr;

import java.io.UnsupportedEncodingException;

public class ByteUtil {

    /**
     * 复制byte数组
     *
     * @param buf
     * @return
     */
    public static byte[] arraycopy(byte buf[]) {
        if (buf == null) return null;
        byte result[] = new byte[buf.length];
        System.arraycopy(buf, 0, result, 0, result.length);
        return result;
    }

    /**
     * 复制指定长度的byte数组
     *
     * @param src
     * @param srcPos
     * @param length
     * @return
     */
    public static byte[] arraycopy(byte src[], int srcPos, int length) {
        if (src == null) return null;
        byte result[] = new byte[length];
        System.arraycopy(src, srcPos, result, 0, length);
        return result;
    }

    /**
     * 短转换数字转化成字节数组[因为java中生成的是高位在前 低位在后，而一般都需要低位在前，高位在后]
     *
     * @param shortval
     * @return
     */
    public static byte[] shortToByte(short shortval) {
        byte[] bArray = new byte[2];
        // Low byte first: 0x1234 becomes {0x34, 0x12}.
        bArray[0] = (byte) (shortval & 0xff);
        bArray[1] = (byte) ((shortval >> 8) & 0xff);
        return bArray;
    }

    /**
     * @param data
     * @param length
     * @param frontAdd 如果长度不够在前面补字节还是在后面补字节，在前面补就是true
     * @return
     */
    public static byte[] fillBytesToLength(byte data[], int length, boolean frontAdd) {
        byte result[] = new byte[length];
        // Null or empty data yields a zero-filled array of the requested length.
        if (data == null || data.length == 0) {
            return result;
        }
        // Data at least as long as length is copied whole rather than cut, so 5 bytes with length
        // 4 stay 5 bytes.
        if (length > data.length) {
            if (frontAdd) {
                // Front padding right-aligns: {1, 2} with length 4 becomes {0, 0, 1, 2}; back
                // padding gives {1, 2, 0, 0}.
                System.arraycopy(data, 0, result, length - data.length, data.length);
            } else {
                System.arraycopy(data, 0, result, 0, data.length);
            }
        } else {
            result = arraycopy(data);
        }
        return result;
    }

    /**
     * byte[] 转short  低位在前
     */
    public static short byteToShort(byte data[]) {
        short i = 0;
        int iTmp = 0;
        // Masking stops sign extension, so {0x34, 0x12} gives 0x1234; a second byte of 0x80 or
        // more makes the short negative.
        iTmp = (data[0] & 0x000000FF);                    // 数据低的位
        i |= (iTmp & 0xFF);
        iTmp = (data[1] & 0x000000FF) << 8;             // 数据的高位在下一个字节
        i |= iTmp;
        return i;
    }

    /**
     * 相加两个 数组
     *
     * @param value1
     * @param value2
     * @return byte []
     */
    public static byte[] join(byte[] value1, byte[] value2) {
        return join(value1, value2, 0, value2.length);
    }

    public static byte[] join(byte value1[], byte value2[], int value2_start) {
        // Appends value2 from value2_start to its end, so a 5-byte value2 with start 2 adds 3
        // bytes; a null value2 gives length 0.
        return join(value1, value2, value2_start, value2 == null ? 0 : value2.length - value2_start);
    }

    /**
     * 相加两个 数组
     *
     * @param value1       数组1
     * @param value2       数组2
     * @param value2_start 数组2开始
     * @param value2_len   数组2长度
     * @return
     */
    public static byte[] join(byte[] value1, byte[] value2, int value2_start, int value2_len) {
        byte[] result = null;
        // With no value1 the result is only the value2 slice: {3, 4, 5} with start 1 and length 2
        // gives {4, 5}.
        if (value1 == null || value1.length == 0) {
            result = new byte[value2_len];
            System.arraycopy(value2, value2_start, result, 0, value2_len);
        } else if (value2 == null || value2.length == 0) {
            // A null or empty value2 returns a copy of value1, ignoring start and length.
            result = arraycopy(value1);
        } else {
            int value1Len = value1.length;
            // grow leaves value2_len zero bytes after value1 for the copy below: {1, 2} plus the
            // slice {4, 5} gives {1, 2, 4, 5}.
            result = grow(value1, value2_len);
            System.arraycopy(value2, value2_start, result, value1Len, value2_len);
        }
        return result;
    }

    /**
     * Grows b1 by len bytes and stores b2 in the last one: len 1 appends b2, len 3 appends two
     * zeros then b2.
     */
    public static byte[] join(byte b1[], byte b2, int len) {
        byte result[] = grow(b1, len);
        result[result.length - 1] = (byte) b2;
        return result;
    }

    /**
     * 增加数组
     *
     * @param data 要改变的数组
     * @param n    要增加的长度
     * @return
     */
    public static byte[] grow(byte data[], int n) {
        if (data == null) {
            return new byte[n];
        }
        byte b[] = new byte[data.length + n];
        System.arraycopy(data, 0, b, 0, data.length);
        return b;
    }

    /**
     * byte[]转int 2字节 低位在前
     *
     * @param data
     * @return
     */
    public static int bytesToInt1(byte[] data) {
        int d = 0;
        d = d | (data[0] & 0x000000FF); // 数据低的位
        // Masking with 0xFF00 drops the sign extension of data[1] << 8, so {0xFF, 0xFF} gives
        // 65535, where byteToShort gives -1.
        d = d | ((data[1] << 8) & 0xFF00); // 数据的高位在下一个字节
        return d;
    }

    /**
     * byte[]转int 2字节 高位在前
     *
     * @param data
     * @return
     */
    public static int bytesToInt2(byte[] data) {
        int a0 = data[1] & 0x000000FF;
        int a1 = (data[0] & 0x000000FF) << 8;
        return a0 | a1;
    }

    /**
     * byte[]转int 4字节 高位在前
     *
     * @param data
     * @return
     */
    public static int bytesToInt4(byte[] data) {
        int i = 0;
        int iTmp = 0;
        // High byte first: {0, 0, 0x01, 0x2C} gives 300; only data[0] can set the sign bit.
        iTmp = (data[3] & 0x000000FF) | (data[2] & 0x000000FF) << 8 | (data[1] & 0x000000FF) << 16 | (data[0] & 0x000000FF) << 24;
        i |= iTmp;
        return i;
    }

    /**
     * byte[]转int 4字节 低位在前
     *
     * @param data
     * @return
     */
    public static int bytesToInt4LM(byte[] data) {
        int i = 0;
        int iTmp = 0;
        iTmp = (data[0] & 0x000000FF) | (data[1] & 0x000000FF) << 8 | (data[2] & 0x000000FF) << 16 | (data[3] & 0x000000FF) << 24;
        i |= iTmp;
        return i;
    }

    /**
     * 字节的无符号值
     *
     * @param b
     * @return
     */
    public static int intVal(byte b) {
        // Maps a signed byte to 0..255: -1 gives 255, -128 gives 128.
        return b >= 0 ? b : (256 + b);
    }

    /**
     * 二进制填充成8位
     *
     * @param binaryString
     * @return
     */
    public static String fillToBinaryString(String binaryString) {
        return fillString(binaryString, 8, '0');
    }

    public static byte toByte(char c) {
        // The table position is the digit value, so 'B' gives 11; indexOf gives -1 for any other
        // character, lowercase included.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    /**
     * 将16进制字符串转换成byte[],例如 "04BDAE" ---> byte[]{4,-67,-82}
     */
    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        // Odd lengths get one leading '0': "ABC" is read as "0ABC" and gives {0x0A, 0xBC}.
        if (hex.length() % 2 != 0) {
            // 不是偶数
            hex = "0" + hex;
            len = (hex.length() / 2);
        }
        byte[] result = new byte[len];
        char[] achar = hex.toUpperCase().toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // The first character of a pair is the high nibble: "BD" gives 0xBD, which is -67 as a
            // byte.
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    /**
     * 整型数字转化成2字节数组 高位在前 低位在后
     *
     * @param intval
     * @return
     */
    public static byte[] intToByte2(int intval) {
        byte[] bArray = new byte[2];
        // 由高位到低位
        bArray[0] = (byte) ((intval & 0xff00) >> 8);
        // Only the low 16 bits survive: 0x12345 gives {0x23, 0x45}.
        bArray[1] = (byte) (intval & 0xff);
        return bArray;
    }

    /**
     * 低位在前 高位在后
     */
    public static byte[] intToByte2LM(int intval) {
        byte[] bArray = new byte[2];
        bArray[0] = (byte) (intval & 0xff);
        bArray[1] = (byte) ((intval & 0xff00) >> 8);
        return bArray;
    }

    public static byte[] intToByte4(int intval) {
        byte[] bArray = new byte[4];
        // 由高位到低位
        bArray[0] = (byte) ((intval >> 24) & 0xff);
        bArray[1] = (byte) ((intval >> 16) & 0xff);
        bArray[2] = (byte) ((intval >> 8) & 0xff);
        bArray[3] = (byte) (intval & 0xff);
        return bArray;
    }

    /**
     * 转成 低位在前，高位在后的byte[]
     */
    public static byte[] intToByte4LM(int intval) {
        byte[] bArray = new byte[4];
        bArray[0] = (byte) (intval & 0xff);
        bArray[1] = (byte) ((intval >> 8) & 0xff);
        bArray[2] = (byte) ((intval >> 16) & 0xff);
        bArray[3] = (byte) ((intval >> 24) & 0xff);
        return bArray;
    }

    /**
     * 整形数字转化成字节数组<br>
     *
     * @param intval
     * @return
     */
    public static byte[] intToByteArray(int intval) {
        byte[] bArray = new byte[4];
        // 由高位到低位
        bArray[0] = (byte) ((intval >> 24) & 0xff);
        bArray[1] = (byte) ((intval >> 16) & 0xff);
        bArray[2] = (byte) ((intval >> 8) & 0xff);
        bArray[3] = (byte) (intval & 0xff);
        return bArray;
    }

    public static final int hexBytesToInteger(byte[] bytes) {
        try {
            // Reads the bytes as one big-endian hex number: {0x01, 0x2C} gives "012c", then 300. A
            // null input gives a null string, and values above 0x7FFFFFFF such as {0x80, 0, 0, 0}
            // do not parse; both return 0.
            return Integer.parseInt(bytesToHexString(bytes), 16);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static final int bcdBytesToInteger(byte[] bytes)
    {
        String ss = null;

        try {
            ss = bcdBytesToStr(bytes);
            // {0x12, 0x34} gives "1234" and then 1234; text that does not parse, including more
            // digits than an int holds, gives 0.
            return Integer.parseInt(ss);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static String bcdBytesToStr(byte[] buf) {
        StringBuffer stringbuffer = new StringBuffer(buf.length * 2);
        int i = 0;

        while (i < buf.length) {
            // Each nibble is appended as a decimal number, so 0x12 gives "12" and a nibble of 0xA
            // adds "10".
            stringbuffer.append((byte) ((buf[i] & 0xf0) >>> 4));
            stringbuffer.append((byte) (buf[i] & 0xf));
            i++;
        }
        return stringbuffer.toString();
    }

    public static final int ascBytesToInteger(byte[] bytes) {
        String ss = null;

        try {
            // Parses UTF-8 decimal text: {'4', '2'} gives 42, and non-numeric text gives 0.
            ss = ascBytesToStr(bytes);
            return Integer.parseInt(ss);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static String ascBytesToStr(byte[] buf) {

        String str = null;
        try {
            str = new String(buf, "utf-8");

        } catch (UnsupportedEncodingException e) {
            str = new String(buf);
        }

        return str;
    }

    /**
     * 整型数字转成BCD后取低两个字节，不足时前面补0
     *
     * @param time
     * @return
     */
    public static byte[] genIntegerLow(int time) {
        String s = bytesToHexString(integerToBcdBytes(time));

        if (s.length() >= 4) {
            // For 12345 the BCD hex string is "012345"; keeping the last four digits "2345" gives
            // {0x23, 0x45}.
            s = s.substring(s.length() - 4); // 占两个字节
        } else {
            String ss = "";
            // Shorter strings get leading zeros: 7 gives "07", then "0007", then {0x00, 0x07}.
            for (int k = 4; k > s.length(); k--) {
                ss += "0";
            }
            s = ss + s;
        }
        return ByteUtil.hexStringToByte(s);
    }

    /**
     * 字符串左侧填充到指定长度
     *
     * @param arg0
     * @param length 字符长度
     * @param dot    填充的字符
     * @return
     */
    public static String fillString(String arg0, int length, char dot) {
        if (arg0 == null || arg0.length() >= length) {
            return arg0;
        }
        StringBuffer sb = new StringBuffer();
        int len = length - arg0.length();
        if (len <= 0)
            return arg0;
        // Fills positions right to left, taking input characters for the rightmost ones and dot
        // for the first len, then reverses: "a" with length 2 builds "a0" and returns "0a".
        for (int i = length - 1; i >= 0; --i) {
            if (i >= len) {
                sb.append(arg0.charAt(i - len));
            } else {
                sb.append(dot);
            }
        }
        arg0 = sb.reverse().toString();
        return arg0;
    }

    /**
     * 十六进制字符串左补0到2位
     *
     * @param hexStr
     * @return
     */
    public static String fillToHexString(String hexStr) {
        return fillString(hexStr, 2, '0');
    }

    /**
     * 字节转十六进制字符串
     *
     * @param bytes
     * @return
     */
    public static final String bytesToHexString(byte[] bytes) {
        if (bytes != null)
            return bytesToHexString(bytes, false);
        else
            return null;
    }

    public static final String bytesToHexString(byte[] bytes, boolean split) {
        // Null gives a single space here, while the one-argument form returns null.
        if (bytes == null)
            return " ";
        StringBuffer temp = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns -67 into 189, printed "bd"; 4 prints "4" and is padded to "04".
            temp.append(fillToHexString(Integer.toHexString(0xff & bytes[i])).toLowerCase());
            // With split a space follows every byte, the last too: {4, -67} gives "04 bd ".
            if (split)
                temp.append(" ");
        }
        return temp.toString();
    }

    /**
     * 整型转化成ASCII码的字节数组
     *
     * @param i
     * @return
     */
    public static final byte[] integerToAscBytes(int i) {
        return strToAscBytes(Integer.toString(i));
    }

    /**
     * 整型转化成BCD的字节数组
     *
     * @param i
     * @return
     */
    public static final byte[] integerToBcdBytes(int i) {
        return strToBcdBytes(Integer.toString(i));
    }

    /**
     * 整型转化成16进制字节数组
     *
     * @param i
     * @return
     */
    public static final byte[] integerToHexBytes(int i) {
        // 300 gives "12c", read as "012c", then {0x01, 0x2C}; a negative i gives eight hex digits
        // and four bytes.
        return hexStringToByte(Integer.toHexString(i));
    }

    /**
     * 字符串转化成ASCII的字节数组
     *
     * @param str
     * @return
     */
    public static byte[] strToAscBytes(String str) {
        byte[] buf = null;
        try {
            buf = str.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            buf = str.getBytes();
        }
        return buf;
    }

    /**
     * 字节转BCD码 转字节数组是 实际字节去一半 (变成奇数位是加上0)
     */
    public static byte[] strToBcdBytes(String str) {
        int length = str.length();
        // Odd lengths gain a leading '0', so "123" becomes "0123" and then {0x01, 0x23}.
        if (length % 2 != 0) // 如果是非偶数长度的
        {
            str = "0" + str; // 补1个零
            length++; // 长度加1
        }

        byte[] buf = new byte[length];
        int len;
        if (length >= 2)
            len = length / 2; // 长度大于2 除2
        else
            len = length;

        int i = 0;
        byte pool[] = new byte[len];

        buf = str.getBytes();
        while (i < str.length() / 2) {
            int l, r;
            int p = 0;

            // Digits map to 0..9 and letters to 10 upward from 'a' or 'A', so "3f" gives 0x3F.
            if (buf[i * 2] >= '0' && buf[i * 2] <= '9')
                l = buf[i * 2] - '0' + p;
            else if (buf[i * 2] >= 'a' && buf[i * 2] <= 'z')
                l = buf[i * 2] - 'a' + p + 10;
            else
                l = buf[i * 2] - 'A' + p + 10;

            if (buf[i * 2 + 1] >= '0' && buf[i * 2 + 1] <= '9')
                r = buf[i * 2 + 1] - '0' + p;
            else if (buf[i * 2 + 1] >= 'a' && buf[i * 2 + 1] <= 'z')
                r = buf[i * 2 + 1] - 'a' + p + 10;
            else
                r = buf[i * 2 + 1] - 'A' + p + 10;

            pool[i] = (byte) (l * 16 + r);
            i++;
        }
        return pool;
    }

    /**
     * 根据字符串返回16进制字符串比如以中文为例返回“端午节”的16进制字符串
     *
     * @param strPart
     * @return
     */
    public static final String strToHexString(String strPart) {

        String hexString = "";

        for (int i = 0; i < strPart.length(); i++) {

            // Each UTF-16 unit is written as unpadded hex: "A1" gives "4131", while '\n' adds only
            // "a".
            int ch = (int) strPart.charAt(i);

            String strHexTmp = Integer.toHexString(ch);

            hexString = hexString + strHexTmp;
        }
        return hexString;
    }

    /**
     * 将十六进制字符串每两位转化为一个字节
     */
    public static byte[] strtobyte(String s) {
        int i;
        // Each character pair becomes one byte; an odd last character is dropped, and a non-hex
        // pair throws NumberFormatException.
        byte[] result = new byte[s.length() / 2];
        for (i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }

        return result;
    }

    /**
     * @param b
     * @return 返回BOOL (BIT) []
     */
    public static byte[] getBooleanArray(byte b) {
        byte[] array = new byte[8];
        // Filling from index 7 down puts the top bit at index 0: 0x05 gives {0, 0, 0, 0, 0, 1, 0,
        // 1}.
        for (int i = 7; i >= 0; i--) {
            array[i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }
        return array;
    }

    /**
     * 拿取校验和
     *
     * @param wb
     * @return
     */
    public static byte getXor(byte[] wb) {
        // Starts from wb[0], so wb must hold at least one byte; {0x01, 0x03} gives 0x02.
        byte xor = wb[0];
        for (int i = 1; i < wb.length; i++) {
            xor = (byte) (xor ^ wb[i]);
        }
        return xor;
    }

    /**
     * 获取CRC校验码
     *
     * @param message 要检验的字节数组
     * @return
     */
    public static String getCRC(byte[] message) {
        // Reflected CRC-16 with polynomial 0xA001 and start 0xFFFF: each byte is XORed into the
        // low bits, then each of eight right shifts XORs in the polynomial when the bit shifted
        // out was 1.
        int CRC = 0x0000ffff;
        int POLYNOMIAL = 0x0000a001;
        int i, j;
        for (i = 0; i < message.length; i++) {
            CRC ^= ((int) message[i] & 0x000000ff);
            for (j = 0; j < 8; j++) {
                if ((CRC & 0x00000001) == 1) {
                    CRC >>= 1;
                    CRC ^= POLYNOMIAL;
                } else {
                    CRC >>= 1;
                }
            }
        }
        // The hex is not zero padded, so 0x0A1B comes out as "a1b".
        return Integer.toHexString(CRC);
    }

    /**
     * 除校验字段外全部参与运算 末尾两个字节插入一个CRC校验码。
     */
    public static byte[] getCrc16(byte[] bytes, int off, int len) {
        // Reflected CRC-16 over bytes[off] through bytes[off + len - 1], with polynomial 0x8408
        // and start 0xABAB, its low 16 bits inverted after the loop.
        int CRC = 0x0000abab;
        int POLYNOMIAL = 0x00008408;
        for (int i = off; i < off + len; i++) {
            // With the next line this XORs the byte into the CRC's low eight bits and keeps its
            // high eight bits.
            int CRC16L = ((((int) bytes[i]) & 0x000000ff) ^ CRC);
            CRC = ((CRC & 0x0000ff00) | CRC16L);
            for (int j = 0; j < 8; j++) {
                if ((CRC & 0x00000001) > 0) {
                    CRC = (CRC >> 1) ^ POLYNOMIAL;
                } else {
                    CRC = CRC >> 1;
                }
            }
        }
        CRC = 0xffff ^ CRC;
        // The checksum goes low byte first into the array's last two slots, not after off + len,
        // and changes the caller's array in place; if those slots lie inside the checked range,
        // the stored value no longer matches the bytes it was computed over.
        bytes[bytes.length - 2] = (byte) (ByteUtil.intToBytesLowFirst(CRC)[0]);
        bytes[bytes.length - 1] = (byte) (ByteUtil.intToBytesLowFirst(CRC)[1]);
        return bytes;
    }

    public static byte[] intToBytesLowFirst(int value) // 低位在前 高位在后
    {
        byte[] bv = new byte[2];
        bv[1] = (byte) ((value >> 8) & 0xFF);
        bv[0] = (byte) ((value >> 0) & 0xFF);
        return bv;
    }

    public static byte[] charToBytes(char value) // 字符转字节数组
    {
        String string = String.valueOf(value);
        return string.getBytes();
    }
}
