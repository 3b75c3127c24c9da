package com.valmera.projectsea.common.view.edittext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field a one-time code is typed into. It carries an error state: while set, the code shows in
 * red; the screen clears it when the user types again.
 */
public class PinEntryEditText extends AppCompatEditText {

    private boolean error = false;
    private ColorStateList normalTextColors;

    public PinEntryEditText(Context context) {
        super(context);
        normalTextColors = getTextColors();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalTextColors = getTextColors();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalTextColors = getTextColors();
    }

    public void setError(boolean error) {
        this.error = error;
        if (error) {
            setTextColor(Color.RED);
        } else if (normalTextColors != null) {
            setTextColor(normalTextColors);
        }
    }

    public boolean isError() {
        return error;
    }
}
