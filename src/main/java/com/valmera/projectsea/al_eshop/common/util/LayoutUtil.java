package com.valmera.projectsea.al_eshop.common.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes for the e-shop's item decorations and thumbnail rows, from the given context's display
 * metrics.
 */
public class LayoutUtil {

    /**
     * dp to whole pixels (rounded), e.g. 20dp at density 2 gives 40.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
