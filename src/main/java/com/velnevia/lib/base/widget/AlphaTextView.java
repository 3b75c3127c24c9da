/*
 * TextView that gives touch and enabled feedback through opacity: half while pressed or disabled,
 * full otherwise.
 */
package com.velnevia.lib.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AlphaTextView extends TextView {

    /**
     * Public colour int that starts as Color.WHITE, 0xFFFFFFFF.
     */
    public int textColorValue = Color.WHITE;

    public AlphaTextView(Context context) {
        super(context);

    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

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
    public void setTextColor(int color) {
        // Hands the colour straight to TextView and does not touch textColorValue.
        super.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabled and pressed share the same 0.5 alpha, so the two states look the same on
        // screen.
        if (!enabled) {
            this.setAlpha(0.5f);
        } else {
            this.setAlpha(1.0f);
        }
    }
}
