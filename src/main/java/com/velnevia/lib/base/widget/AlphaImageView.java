/*
 * ImageView that dims to half opacity while pressed and to 0.3 when disabled. It also offers a way
 * to change the enabled state while leaving alpha as it is.
 */
package com.velnevia.lib.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class AlphaImageView extends ImageView {
    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls the superclass setEnabled directly and skips this class's override, so clickability
     * changes but alpha keeps its current value. Passing true enables the view and false disables
     * it.
     */
    public void setUnClickable(boolean able) {
        super.setEnabled(able);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);

        if (pressed) {
            this.setAlpha(0.5f);
        } else {
            this.setAlpha(1.0f);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The superclass stores the flag first, and the alpha set below replaces any pressed
        // alpha.
        super.setEnabled(enabled);

        if (enabled) {
            this.setAlpha(1.0f);
        } else {
            this.setAlpha(0.3f);
        }
    }
}
