// Stand-in for Android-skin-support (skin.support), which Maven Central does not serve: resource ids
// that the current theme gives to its colour attributes.
package skin.support.content.res;

import android.content.Context;
import android.content.res.TypedArray;

public final class SkinCompatThemeUtils {
    private SkinCompatThemeUtils() {
    }

    public static int getColorAccentResId(Context context) {
        return getResId(context, androidx.appcompat.R.attr.colorAccent);
    }

    private static int getResId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }
}
