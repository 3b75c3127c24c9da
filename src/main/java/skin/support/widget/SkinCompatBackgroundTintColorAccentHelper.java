/*
 * Keeps a view's background drawable tinted with the theme accent color across skin changes.
 * loadFromAttributes reads the background resource from the layout and the accent color resource
 * from the theme, then applySkin resolves both through the skin resources and installs a tinted
 * drawable. onSetBackgroundResource replaces the stored background id and applies again. The two
 * resource ids are the shared state, and checkResourceId re-validates them on every apply.
 */
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import skin.support.R;
import skin.support.content.res.SkinCompatResources;
import skin.support.content.res.SkinCompatThemeUtils;

public class SkinCompatBackgroundTintColorAccentHelper extends SkinCompatHelper {

    public final View view;
    public int backgroundResId = 0;
    public int tintResId = 0;

    public SkinCompatBackgroundTintColorAccentHelper(View view) {
        this.view = view;
    }

    @Override
    public void applySkin() {
        // A zero id after validation means there is no background to skin, so the current
        // background is left untouched.
        backgroundResId = SkinCompatHelper.checkResourceId(backgroundResId);
        if (backgroundResId == 0) {
            return;
        }
        Drawable drawable = SkinCompatResources.getDrawableCompat(view.getContext(), backgroundResId);
        if (drawable != null) {
            // Setting a background drawable can reset the view's padding, so the padding is saved
            // here and restored after setBackground.
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            int paddingBottom = view.getPaddingBottom();
            tintResId = SkinCompatHelper.checkResourceId(tintResId);
            if (tintResId != 0) {
                // mutate gives this view its own drawable state, so the color filter does not
                // change other users of the same drawable.
                drawable = drawable.mutate();
                drawable.setColorFilter(
                        SkinCompatResources.getColor(view.getContext(), tintResId), PorterDuff.Mode.SRC_ATOP);
            }
            ViewCompat.setBackground(view, drawable);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.SkinBackgroundHelper, defStyleAttr, 0);
        try {
            if (ta.hasValue(R.styleable.SkinBackgroundHelper_android_background)) {
                backgroundResId = ta.getResourceId(R.styleable.SkinBackgroundHelper_android_background, 0);
            }
        } finally {
            ta.recycle();
        }
        // The tint comes from the theme accent color, not from a layout attribute.
        tintResId = SkinCompatThemeUtils.getColorAccentResId(view.getContext());
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        applySkin();
    }
}
