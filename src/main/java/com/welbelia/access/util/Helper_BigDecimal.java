/*
 * Formats amounts with DecimalFormat patterns: two fixed decimals, a whole number, or two decimals
 * after a fullwidth yen sign. DecimalFormat rounds half-even, so BigDecimal 2.345 gives "2.34".
 */
package com.welbelia.access.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Helper_BigDecimal {
    public static String getDecimalString(BigDecimal d) {
        return new DecimalFormat("0.00").format(d);
    }

    public static String getDecimalString(double d) {
        return new DecimalFormat("0.00").format(d);
    }

    public static String getDecimalStringInteger(BigDecimal d) {
        return new DecimalFormat("0").format(d);
    }

    public static String getDecimalStrWithPrefix(BigDecimal d) {
        String result = new DecimalFormat("0.00").format(d);
        return "\uffe5" + result;
    }
}
