/*
 * Formats prices as text with two decimals and can prefix the unit string held in a static,
 * settable field. The float, double and BigDecimal overloads all end in the same "%.2f"
 * formatting. Each symbol variant prepends mPriceUnit to its plain variant.
 */
package com.welbelia.utils.helper;

import android.annotation.SuppressLint;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * A single shared prefix; setmPriceUnit replaces it for every later call.
     */
    public static String mPriceUnit = "\uffe5";

    @SuppressLint("DefaultLocale")
    public static String getPriceString2show(float rmb) {
        // Rounds to two decimals in the default locale, so 3.456f gives "3.46" and the separator
        // can differ by locale.
        return String.format("%.2f", rmb);
    }

    public static String getPriceSymbolStr2show(float rmb) {
        return mPriceUnit + getPriceString2show(rmb);
    }

    @SuppressLint("DefaultLocale")
    public static String getPriceString2show(double rmb) {
        return String.format("%.2f", rmb);
    }

    public static String getPriceSymbolStr2show(double rmb) {
        return mPriceUnit + getPriceString2show(rmb);
    }

    public static String getPriceString2show(BigDecimal rmb) {
        // Converts through double first, so new BigDecimal("12.5") formats as "12.50".
        return getPriceString2show(rmb.doubleValue());
    }

    public static String getPriceSymbolStr2show(BigDecimal rmb) {
        return mPriceUnit + getPriceString2show(rmb);
    }

    /**
     * The string is prepended unchanged, without rounding or checks.
     */
    public static String getPriceSymbolStr2show(String rmb) {
        return mPriceUnit + rmb;
    }

    public static String getmPriceUnit() {
        return mPriceUnit;
    }

    public static void setmPriceUnit(String mPriceUnit) {
        PriceUtils.mPriceUnit = mPriceUnit;
    }
}
