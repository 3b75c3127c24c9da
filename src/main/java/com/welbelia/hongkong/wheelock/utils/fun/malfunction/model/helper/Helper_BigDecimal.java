package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.helper;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * bigdecimal 类型数据处理帮助类函数
 */
public class Helper_BigDecimal {

    /**
     * Shared by every caller in the process. Until setmPriceUnit runs it is null, and the prefix
     * then prints as the text "null".
     */
    public static String mPriceUnit;

    /**
     * 描述：保留两位小数的数字转换字符串类型
     *
     * @param d BigDecimal 类型数据
     * @return 字符串   例如：64.00
     */
    public static String getDecimalString(BigDecimal d) {
        // Pattern 0.00 always shows two decimals and rounds half-even, so 2.345 gives 2.34. The
        // decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 描述：保留两位小数的数字转换字符串类型
     *
     * @param d double 类型数据
     * @return 字符串   例如：64.00
     */
    public static String getDecimalString(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 描述：保留两位小数的数字转换字符串类型
     *
     * @param d BigDecimal 类型数据
     * @return 字符串   例如：$64.00
     */
    public static String getDecimalStrWithPrefix(BigDecimal d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return mPriceUnit + df.format(d);
    }

    /**
     * 描述：去掉小数部分格式成字符串类型
     *
     * @param d BigDecimal 类型数据
     * @return 字符串   例如：64
     */
    public static String getDecimalStringInteger(BigDecimal d) {
        DecimalFormat df = new DecimalFormat("0");
        return df.format(d);
    }

    public static String getmPriceUnit() {
        return mPriceUnit;
    }

    public static void setmPriceUnit(String priceUnit) {
        mPriceUnit = priceUnit;
    }
}
