/*
 * Draws seven weekday names, Sunday first, centred in equal columns across the view's width;
 * setInEng switches between the two name tables and redraws.
 */
package com.welbelia.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of weekday names above a CalendarView, Sunday first, in English or in Chinese.
 */
public class WeekView extends View {
    private static final String[] ENGLISH = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final String[] CHINESE = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mInEng;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.DKGRAY);
    }

    public void setInEng(boolean inEng) {
        mInEng = inEng;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec. The wanted height is twice the text size, e.g. 28 px
        // text at density 2 asks for 56 px, which resolveSize then fits to the spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mPaint.getTextSize() * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] names = mInEng ? ENGLISH : CHINESE;
        float cell = getWidth() / 7f;
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down by half the glyph height and centres the text vertically.
        float baseline = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i], cell * i + cell / 2, baseline, mPaint);
        }
    }
}
