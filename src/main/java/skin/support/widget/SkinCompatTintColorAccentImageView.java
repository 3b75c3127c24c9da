/*
 * Image view that tints its source, and optionally its background, with the theme accent color and
 * applies the tint again on skin changes. The constructor reads two flags from the layout, with
 * source tinting on by default and background tinting off. It creates a helper only for each flag
 * that is set. applySkin, setBackgroundResource and setImageResource forward to whichever helper
 * exists.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.newworld.R;

public class SkinCompatTintColorAccentImageView extends AppCompatImageView implements SkinCompatSupportable {

    public SkinCompatImageTintColorAccentHelper imageHelper;
    public SkinCompatBackgroundTintColorAccentHelper backgroundHelper;
    public boolean tintSrc;
    public boolean tintBackground;

    public SkinCompatTintColorAccentImageView(Context context) {
        this(context, null);
    }

    public SkinCompatTintColorAccentImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatTintColorAccentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = null;
        try {
            // Missing attributes fall back to the defaults given here: the source is tinted and
            // the background is not.
            ta = getContext().obtainStyledAttributes(attrs, R.styleable.SkinCompatTintColorAccentImageView, defStyleAttr, 0);
            tintSrc = ta.getBoolean(R.styleable.SkinCompatTintColorAccentImageView_isTintSrc, true);
            tintBackground = ta.getBoolean(R.styleable.SkinCompatTintColorAccentImageView_isTintBackground, false);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }

        if (tintBackground) {
            backgroundHelper = new SkinCompatBackgroundTintColorAccentHelper(this);
            backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        }

        if (tintSrc) {
            imageHelper = new SkinCompatImageTintColorAccentHelper(this);
            imageHelper.loadFromAttributes(attrs, defStyleAttr);
        }
    }

    @Override
    public void applySkin() {
        // A helper exists only if its flag was true at construction, so checking the flag again
        // keeps later flag changes from reaching the helper.
        if (backgroundHelper != null && tintBackground) {
            backgroundHelper.applySkin();
        }

        if (imageHelper != null && tintSrc) {
            imageHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        // The superclass is called first, so the background is set even without a helper; the
        // helper then replaces it with the tinted drawable.
        super.setBackgroundResource(resId);
        if (backgroundHelper != null && tintBackground) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        // With a helper, the image is set only through the helper, so the tinted drawable is the
        // one shown; otherwise the plain superclass path applies.
        if (imageHelper != null && tintSrc) {
            imageHelper.setImageResource(resId);
        } else {
            super.setImageResource(resId);
        }
    }
}
