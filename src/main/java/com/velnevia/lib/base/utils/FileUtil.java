package com.velnevia.lib.base.utils;

import java.util.Locale;

public class FileUtil {

    /**
     * A byte count in the largest unit that keeps it at 1 or more, with two decimals: "512B",
     * "1.50KB", "2.00MB", "3.25GB".
     */
    public static String getSizeStr(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
