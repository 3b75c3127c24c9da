// Stand-in for Android-skin-support (skin.support), not on Maven Central: a skin built into the app, whose resources are named "<skin>_<name>".
package skin.support.load;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinPrefixBuildInLoader implements SkinCompatManager.SkinLoaderStrategy {
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 3;

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN;
    }

    /** The skin's own drawable for resId, or null when the skin has none. */
    public Drawable getDrawable(Context context, String skinName, int resId) {
        String name = skinName + "_" + context.getResources().getResourceEntryName(resId);
        int skinResId = context.getResources().getIdentifier(name, context.getResources().getResourceTypeName(resId), context.getPackageName());
        return skinResId == 0 ? null : ContextCompat.getDrawable(context, skinResId);
    }
}
