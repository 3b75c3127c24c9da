package com.valmera.projectsea.common.util;

import android.content.Context;
import android.content.res.Resources;

import com.valmera.projectsea.base.utils.LayoutUtilKt;

/**
 * Sizes in pixels. dpToPx uses the system display density, so it needs no context.
 */
public class LayoutUtil {

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int getScreenWidth(Context context) {
        return LayoutUtilKt.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return LayoutUtilKt.getScreenHeight(context);
    }
}
