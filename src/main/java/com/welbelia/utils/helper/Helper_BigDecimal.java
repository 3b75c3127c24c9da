/*
 * Formats BigDecimal and double amounts as US-style text with one or two fixed decimals,
 * optionally prefixed with a shared currency unit. Every formatting method builds a fresh
 * DecimalFormat for Locale.US and applies a pattern from getPointAfter, so no formatter state is
 * shared between calls. The only shared state is the static mPriceUnit, which the prefixed output
 * reads at call time.
 */
package com.welbelia.utils.helper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 小数转换帮助类
 */
public class Helper_BigDecimal {
    /**
     * Currency prefix read by every getDecimalStrWithPrefix call; it is static and global, so
     * setting it changes all later prefixed output.
     */
    public static String mPriceUnit;
    /**
     * 将BigDecimal转为String，默认保留2位，添加货币前缀
     */
    public static String getDecimalStrWithPrefix(BigDecimal value) {
        return getDecimalStrWithPrefix(value, 2);
    }

    /**
     * 将BigDecimal转为String，默认保留2位
     */
    public static String getDecimalString(BigDecimal value) {
        return getDecimalString(value, 2);
    }
    /**
     * 将BigDecimal转为String，添加货币前缀
     *
     * @param decimalPlaces 保留小数点位数
     */
    public static String getDecimalStrWithPrefix(BigDecimal value, int decimalPlaces) {
        DecimalFormat ndf = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // The patterns have no grouping and use DecimalFormat's default half-even rounding, so
        // 1234.565 with two places gives "1234.56" while 1234.575 gives "1234.58".
        ndf.applyPattern(getPointAfter(decimalPlaces));
        final String s = ndf.format(value);
        // The prefix is joined directly in front, so unit "$" and value 5 give "$5.00".
        return mPriceUnit + s;
    }

    /**
     * 将BigDecimal转为String
     *
     * @param decimalPlaces 保留小数点位数
     */
    public static String getDecimalString(BigDecimal value, int decimalPlaces) {
        DecimalFormat ndf = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        ndf.applyPattern(getPointAfter(decimalPlaces));
        return ndf.format(value);
    }

    /**
     * 将double转为String，默认保留2位
     */
    public static String getDecimalString(double value) {
        return getDecimalString(value, 2);
    }


    /**
     * 将double转为String
     *
     * @param decimalPlaces 保留小数点位数
     */
    public static String getDecimalString(double value, int decimalPlaces) {
        DecimalFormat ndf = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        ndf.applyPattern(getPointAfter(decimalPlaces));
        return ndf.format(value);
    }

    /**
     * 将BigDecimal转为整数字符串
     */
    public static String getDecimalStringInteger(BigDecimal value) {
        DecimalFormat ndf = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Pattern "0" drops all decimals with half-even rounding, so 2.5 gives "2" and 3.5 gives
        // "4".
        ndf.applyPattern("0");
        return ndf.format(value);
    }

    /**
     * 获得小数点格式：1位时为"0.0"，其余为"0.00"
     */
    private static String getPointAfter(int pointAfter) {
        // Only 1 selects one decimal; 0, 3 or any other count falls back to two places.
        return pointAfter == 1 ? "0.0" : "0.00";
    }

    public static String getmPriceUnit() {
        return mPriceUnit;
    }

    public static void setmPriceUnit(String mPriceUnit) {
        Helper_BigDecimal.mPriceUnit = mPriceUnit;
    }
}
