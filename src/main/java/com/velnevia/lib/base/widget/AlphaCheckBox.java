/*
 * CheckBox that shows a disabled state by dropping to half opacity and goes back to full opacity
 * when enabled. Pressing it does not change its alpha.
 */
package com.velnevia.lib.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

@SuppressLint("AppCompatCustomView")
public class AlphaCheckBox extends CheckBox {
    public AlphaCheckBox(Context context) {
        super(context);
    }

    public AlphaCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Alpha is written on every call after the superclass stores the flag, even when the
        // enabled state has not changed.
        super.setEnabled(enabled);
        if (enabled) {
            this.setAlpha(1.0f);
        } else {
            this.setAlpha(0.5f);
        }
    }
}
