package com.valmera.projectsea.al_eshop.common.util;

import android.content.Context;

import com.valmera.projectsea.base.utils.LayoutUtilKt;

/**
 * Sizes for the e-shop's item decorations and thumbnail rows: the static form of base's layout
 * helpers.
 */
public class LayoutUtil {

    /**
     * dp to whole pixels (rounded), e.g. 20dp at density 2 gives 40.
     */
    public static int dpToPx(Context context, float dp) {
        return LayoutUtilKt.dpToPx(dp, context);
    }

    /**
     * The display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return LayoutUtilKt.getScreenWidth(context);
    }

    /**
     * The display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return LayoutUtilKt.getScreenHeight(context);
    }
}
