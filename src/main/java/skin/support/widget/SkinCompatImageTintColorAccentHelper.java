/*
 * Tints an ImageView's source drawable with the theme accent color and resolves it again whenever
 * the skin changes. loadFromAttributes captures both the android:src and srcCompat ids plus the
 * accent color id, and applySkin prefers srcCompat over src. setImageResource switches to a plain
 * id by clearing srcCompat. Each drawable is fetched through the skin resources, so a loaded skin
 * can supply its own version.
 */
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.R;
import skin.support.content.res.SkinCompatResources;
import skin.support.content.res.SkinCompatThemeUtils;

public class SkinCompatImageTintColorAccentHelper extends SkinCompatHelper {

    public final ImageView imageView;
    public int srcResId = 0;
    public int srcCompatResId = 0;
    public int tintResId = 0;

    public SkinCompatImageTintColorAccentHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void applySkin() {
        // srcCompat wins: when it validates to a nonzero id, the src id is ignored, and the method
        // returns even if the drawable lookup yields null.
        srcCompatResId = SkinCompatHelper.checkResourceId(srcCompatResId);
        if (srcCompatResId != 0) {
            Drawable drawable = SkinCompatResources.getDrawableCompat(imageView.getContext(), srcCompatResId);
            if (drawable != null) {
                tintResId = SkinCompatHelper.checkResourceId(tintResId);
                if (tintResId != 0) {
                    drawable = drawable.mutate();
                    drawable.setColorFilter(SkinCompatResources.getColor(imageView.getContext(), tintResId), PorterDuff.Mode.SRC_ATOP);
                }
                imageView.setImageDrawable(drawable);
            }
            return;
        }
        // Reached only when no valid srcCompat id exists; a zero src id leaves the current image
        // as it is.
        srcResId = SkinCompatHelper.checkResourceId(srcResId);
        if (srcResId == 0) {
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawableCompat(imageView.getContext(), srcResId);
        if (drawable != null) {
            tintResId = SkinCompatHelper.checkResourceId(tintResId);
            if (tintResId != 0) {
                drawable = drawable.mutate();
                drawable.setColorFilter(SkinCompatResources.getColor(imageView.getContext(), tintResId), PorterDuff.Mode.SRC_ATOP);
            }
            imageView.setImageDrawable(drawable);
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        try {
            // Both ids default to 0 when the attribute is absent, which applySkin treats as not
            // set.
            ta = imageView.getContext().obtainStyledAttributes(attrs, R.styleable.SkinCompatImageView, defStyleAttr, 0);
            srcResId = ta.getResourceId(R.styleable.SkinCompatImageView_android_src, 0);
            srcCompatResId = ta.getResourceId(R.styleable.SkinCompatImageView_srcCompat, 0);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        tintResId = SkinCompatThemeUtils.getColorAccentResId(imageView.getContext());
        applySkin();
    }

    public void setImageResource(int resId) {
        srcResId = resId;
        // Clearing srcCompat is needed, or applySkin would keep preferring the layout's srcCompat
        // over the new id.
        srcCompatResId = 0;
        applySkin();
    }
}
