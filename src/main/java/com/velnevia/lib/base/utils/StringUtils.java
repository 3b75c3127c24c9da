/*
 * Static string helpers: emptiness checks for strings and byte arrays, regex filters that strip
 * symbol ranges or punctuation, and a UTF-8 based length estimate. They also extract the first
 * digit run, parse numbers with -1 fallbacks and format zero-padded fixed-width numbers.
 * getFirstNumInStr and getFirstNumStrInStr rely on isNumber to pick their token.
 */
package com.velnevia.lib.base.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**字符串操作工具
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    public static boolean isNoEmpty(String str) {
        return str != null && str.length() > 0;
    }
    //判断byte数组
    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isNoEmpty(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    /**
     * 处理表情
     * @param source
     * @return
     * @throws PatternSyntaxException
     */
    public static String filterIllegalWord(String source) throws PatternSyntaxException {
        // The first two classes match supplementary code points through their UTF-16 surrogate
        // pairs, and the third matches U+2600–U+27FF. Matches are deleted and the result is
        // trimmed; a null source throws NullPointerException.
        String regEx = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
        Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(source);
        return m.replaceAll("").trim();
    }

    /**
     * 处理英文字符以外的符号全角文字
     * @param source
     * @return
     * @throws PatternSyntaxException
     */
    public static String filterIllegalWords(String source) throws PatternSyntaxException {
        // Deletes the listed ASCII and full-width punctuation, while letters, digits, spaces,
        // hyphens and underscores survive. Example: "Hello, 世界！" becomes "Hello 世界".
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(source);
        return m.replaceAll("").trim();
    }

    /**
     * 获取字符串相当于汉字的长度，不足一个汉字的字数用一个汉字的长度计算
     * @param str
     * @return
     */
    public static int getChineseCharLength(String str) {
        double m=0;
        try {
            // Counts UTF-8 bytes in thirds, so a 3-byte CJK character counts 1 and an ASCII
            // character counts 1/3, rounded up. Example: "ab中" is 5 bytes, 5/3 ≈ 1.67, result 2.
            m = str.getBytes("UTF-8").length / 3.0;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return (int)Math.ceil(m);
    }

    public static int getFirstNumInStr(String str){
        if(StringUtils.isEmpty(str)){
            LogUtil.e("StringUtils","str is null.");
            return 0;
        }
        String regEx="[^0-9]";//将[]内特殊符号换成数字或字母即可提取相关特殊符号内容
        Pattern pattern=Pattern.compile(regEx);
        Matcher matcher=pattern.matcher(str);
        String strRes=matcher.replaceAll(",");//将非数字部分替换成逗号
        String[] digisteList = null;
        String firstNum = "0";
        if(StringUtils.isNoEmpty(strRes)){
            // split drops trailing empty strings, so input with no digits yields an empty array
            // and the method returns 0.
            digisteList=strRes.split(",");
        }
        if(digisteList != null && digisteList.length > 0){
            for (String item:digisteList) {
                // Example: "abc12de345" becomes ",,,12,,345", so the first parsable token is "12"
                // and 12 is returned. A sign is never kept, so "-5" gives 5.
                if(isNumber(item)){
                    firstNum = item;
                    break;
                }
            }
            if(StringUtils.isNoEmpty(firstNum)){
                try {
                    return Integer.parseInt(firstNum);
                } catch (NumberFormatException e) {
                    // A digit run that fits a long but not an int, such as 9999999999, fails here
                    // and gives 0.
                    return 0;
                }
            }else{
                LogUtil.v("StringUtils","str = "+strRes);
                LogUtil.w("StringUtils","digisteList[0] is null.");
                return 0;
            }
        }
        return 0;
    }

    public static String getFirstNumStrInStr(String str){
        if(StringUtils.isEmpty(str)){
            LogUtil.e("StringUtils","str is null.");
            return "";
        }
        String regEx="[^0-9]";//将[]内特殊符号换成数字或字母即可提取相关特殊符号内容
        Pattern pattern=Pattern.compile(regEx);
        Matcher matcher=pattern.matcher(str);
        String strRes=matcher.replaceAll(",");//将非数字部分替换成逗号
        String[] digisteList = null;
        String firstNum = "";
        if(StringUtils.isNoEmpty(strRes)){
            digisteList=strRes.split(",");
        }
        if(digisteList != null && digisteList.length > 0){
            for (String item:digisteList) {
                // The run is returned as text, so leading zeros stay: "No.007" gives "007". A run
                // too long for a long is skipped.
                if(isNumber(item)){
                    firstNum = item;
                    break;
                }
            }
            if(StringUtils.isNoEmpty(firstNum)){
                return firstNum;
            }else{
                return "";
            }
        }
        return "";
    }

    /**
     * Accepts anything Long.parseLong accepts, including a leading + or -; null or empty gives
     * false.
     */
    public static boolean isNumber(String value) {
        if(TextUtils.isEmpty(value)){
            return false;
        }
        try {
            Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static int stringToInt(String value) {
        if(isNumber(value)){
            // A value that parses as a long but exceeds the int range makes Integer.parseInt throw
            // NumberFormatException here.
            return Integer.parseInt(value);
        }
        return -1;
    }

    public static long stringToLong(String value) {
        if(isNumber(value)){
            return Long.parseLong(value);
        }
        return -1;
    }

    /**
     * int 转固定长度字符串
     * @param length 长度
     * @param val
     * @return 001
     */
    public static String int2Str(int length,int val){
        return long2Str(length,(long)val);
    }

    public static String long2Str(int length,long val){
        // Zero-pads to length digits, then keeps only the last length characters when the text is
        // longer. Examples: long2Str(3, 7) is "007" and long2Str(3, 12345) is "345".
        String s = String.format("%0"+length+"d", val);
        if(s.length() > length){
            s = s.substring(s.length() - length);
        }
        return s;
    }
}
