/*
 * Measuring and drawing both go through the same static helper, so the measured width matches the
 * drawn text.
 */
package com.valmera.projectsea.base.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its text in the given typeface; a style the typeface lacks (bold, italic) is faked.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(Typeface type) {
        // Neither update method calls the parent's, so the family name passed here is never
        // applied.
        super("");
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        // A paint with no typeface counts as normal style, 0.
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // These are the style bits the span's typeface lacks. For example, an old BOLD_ITALIC (3)
        // over a BOLD (1) typeface gives 3 & ~1 = 2, so only italic is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A skew of -0.25 slants the glyphs to the right as an oblique.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
