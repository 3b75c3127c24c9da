/*
 * Button that multiplies its inflated text size by the LocaleHelper.getFontSize factor and
 * rescales whenever the displayed text size preference changes. The size read at inflation is kept
 * as the base, so repeated changes do not compound.
 */
package com.galvetro.sdk.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.galvetro.sdk.LocaleHelper;

public class ResizeableButton extends AppCompatButton implements SharedPreferences.OnSharedPreferenceChangeListener {

    public float originalTextSize;

    public ResizeableButton(Context context) {
        super(context);
    }

    public ResizeableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only after XML inflation. A button built in code never registers for changes and keeps
     * a base size of 0.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor preview, so no listener is registered there.
        if (this.isInEditMode())
            return;
        LocaleHelper.registerPreferenceChangeListener(this.getContext(), this);
        // Captured once, before scaling. For example, a 42px base with factor 1.2 gives 50.4px,
        // and a later factor of 1.5 gives 63px from the same base, not from 50.4.
        originalTextSize = this.getTextSize();
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * LocaleHelper.getFontSize(this.getContext()));

    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only this preference key, matched without regard to case, triggers a resize. Other keys
        // are ignored.
        if (key.equalsIgnoreCase("com.galvetro.sdk.displayedTextSize")){
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * LocaleHelper.getFontSize(this.getContext()));
        }
    }

}
