/*
 * Draws text over a solid background box of fixed height, with padding on the left and right, and
 * stacks the boxes of successive lines one below another. draw() keeps the bottom of the last box
 * in nextLineY and places the next box from there, while getSize() reports the padded width and
 * the paint's font metrics to the layout.
 */
package com.valmera.projectsea.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class LineHighlightSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int lineHeight;
    public final int horizontalPadding;
    public int nextLineY;

    public LineHighlightSpan(int backgroundColor, int lineHeight, int horizontalPadding)
    {
        this.backgroundColor = backgroundColor;
        this.lineHeight = lineHeight;
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Measures the width of the given text range.
     */
    public final float measureSequence(Paint paint, CharSequence text, int start, int end)
    {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, 
                    float x, int top, int y, int bottom, Paint paint)
    {
        // A draw at top 0 starts a new pass, so stacking resets; before any such draw the field
        // default 0 puts the first box at top = horizontalPadding.
        if (top == 0)
        {
            this.nextLineY = -1;
        }
        // Padding also serves as the vertical gap: with lineHeight 40 and padding 8, boxes span
        // 0–40, then 48–88.
        top = (this.nextLineY == -1) ? top : (this.nextLineY + this.horizontalPadding);
        int paintColor = paint.getColor();
        RectF rect = new RectF(x, top, x + this.measureSequence(paint, text, start, end) + this.horizontalPadding * 2, top + this.lineHeight);
        paint.setColor(this.backgroundColor);
        canvas.drawRect(rect, paint);
        // Restoring the saved color lets the text use the paint's own color rather than the
        // background.
        paint.setColor(paintColor);
        canvas.drawText(text, start, end, x + this.horizontalPadding, y, paint);
        this.nextLineY = top + this.lineHeight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt)
    {
        int width = Math.round(this.measureSequence(paint, text, start, end)) + this.horizontalPadding * 2;
        Paint.FontMetricsInt paintFontMetricsInt = paint.getFontMetricsInt();
        // The layout may pass null when it only needs the width.
        if (fontMetricsInt != null)
        {
            fontMetricsInt.top = paintFontMetricsInt.top;
            fontMetricsInt.ascent = paintFontMetricsInt.ascent;
            fontMetricsInt.descent = paintFontMetricsInt.descent;
            fontMetricsInt.bottom = paintFontMetricsInt.bottom;
        }
        return width;
    }
}
