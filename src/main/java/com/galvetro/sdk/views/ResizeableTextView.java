/*
 * Text view that multiplies its starting text size by the LocaleHelper.getFontSize factor. It
 * applies that factor again to the stored base whenever the displayed text size preference
 * changes. Scaling runs in every constructor, so views built in code are scaled as well as
 * inflated ones.
 */
package com.galvetro.sdk.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvetro.sdk.LocaleHelper;

public class ResizeableTextView extends AppCompatTextView implements SharedPreferences.OnSharedPreferenceChangeListener {

    public ResizeableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontSize();
    }

    public ResizeableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontSize();
    }

    public ResizeableTextView(Context context) {
        super(context);
        applyFontSize();
    }
    /**
     * Pixel size before scaling. Rescales multiply this value, not the current size, so factors
     * never stack.
     */
    public float originalTextSize;

    private void applyFontSize (){
        // In the layout editor preview the view keeps its unscaled size and registers no listener.
        if (this.isInEditMode())
            return;
        LocaleHelper.registerPreferenceChangeListener(this.getContext(), this);
        // Reads the size left by super's constructor, including any XML textSize. For example,
        // 14sp at a scaled density of 3 is 42px, and a factor of 1.2 gives 50.4px.
        originalTextSize = this.getTextSize();
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * LocaleHelper.getFontSize(this.getContext()));

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only this key, compared ignoring case, triggers a resize, always from the stored base.
        if (key.equalsIgnoreCase("com.galvetro.sdk.displayedTextSize")){
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * LocaleHelper.getFontSize(this.getContext()));
        }
    }



}
