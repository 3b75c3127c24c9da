// Stand-in for Android-skin-support (skin.support), which Maven Central does not serve: with no skin
// package loaded, resources come from the app itself.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
