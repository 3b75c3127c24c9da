/*
 * Button that shows its state through opacity: half while pressed, full when released or enabled,
 * and 0.3 when disabled.
 */
package com.velnevia.lib.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class AlphaButton extends Button {
    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        // The superclass updates the pressed state first, and only then does the alpha change for
        // the whole view.
        super.dispatchSetPressed(pressed);

        if (pressed) {
            this.setAlpha(0.5f);
        } else {
            this.setAlpha(1.0f);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling always sets alpha back to 1.0, even if the button is still pressed at that
        // moment.
        if (enabled) {
            this.setAlpha(1.0f);
        } else {
            this.setAlpha(0.3f);
        }
    }
}
