package com.welbelia.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A month of days in a 7-column grid, Sunday first (the order WeekView draws). Tapping a day that
 * may be chosen toggles it; chosen days are kept as "yyyyMMdd". A day may be chosen unless it lies
 * before today after disableDateBeforeToday, or, after setAllDateOptional(false), it is not among
 * the setOptionalDate days. Every tap is reported with the month counted from 1; a tap on an empty
 * cell reports day 0.
 */
public class CalendarView extends View {

    public interface OnClickListener {
        void onClickDateListener(int year, int month, int day);
    }

    private static final int ROWS = 6;

    private final Calendar mMonth = Calendar.getInstance();
    private final List<String> mSelectedDates = new ArrayList<>();
    private final List<String> mOptionalDates = new ArrayList<>();
    private boolean mDisableBeforeToday;
    private boolean mAllDateOptional = true;
    private OnClickListener mOnClickListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        mSelectedPaint.setColor(Color.rgb(0x33, 0x99, 0xCC));
    }

    /** The shown month, as "yyyy-MM". */
    public String getDate() {
        return String.format(Locale.US, "%04d-%02d", mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1);
    }

    public List<String> getSelectedDates() {
        return new ArrayList<>(mSelectedDates);
    }

    public void setLastMonth() {
        mMonth.add(Calendar.MONTH, -1);
        invalidate();
    }

    public void setNextMonth() {
        mMonth.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void disableDateBeforeToday() {
        mDisableBeforeToday = true;
        mSelectedDates.removeIf(date -> !isOptional(date));
        invalidate();
    }

    public void setAllDateOptional(boolean allDateOptional) {
        mAllDateOptional = allDateOptional;
        invalidate();
    }

    /** The days ("yyyyMMdd") that may be chosen when not all days may. */
    public void setOptionalDate(List<String> optionalDates) {
        mOptionalDates.clear();
        if (optionalDates != null) mOptionalDates.addAll(optionalDates);
        invalidate();
    }

    public void setOnClickDate(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    static String key(int year, int month, int day) {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    boolean isOptional(String date) {
        if (mDisableBeforeToday) {
            Calendar today = Calendar.getInstance();
            String todayKey = key(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            if (date.compareTo(todayKey) < 0) return false;
        }
        return mAllDateOptional || mOptionalDates.contains(date);
    }

    /** The day shown in this cell of the grid (0-based), or 0 for a cell outside the month. */
    int dayAt(int cell) {
        int firstColumn = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int day = cell - firstColumn + 1;
        return day >= 1 && day <= mMonth.getActualMaximum(Calendar.DAY_OF_MONTH) ? day : 0;
    }

    /** Handles a tap on a cell: toggles a day that may be chosen and tells the listener. */
    void clickCell(int cell) {
        int year = mMonth.get(Calendar.YEAR);
        int month = mMonth.get(Calendar.MONTH) + 1;
        int day = dayAt(cell);
        if (day != 0) {
            String date = key(year, month, day);
            if (mSelectedDates.contains(date)) {
                mSelectedDates.remove(date);
            } else if (isOptional(date)) {
                mSelectedDates.add(date);
            }
            invalidate();
        }
        if (mOnClickListener != null) mOnClickListener.onClickDateListener(year, month, day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (mTextPaint.getTextSize() * 2.5f * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        int year = mMonth.get(Calendar.YEAR);
        int month = mMonth.get(Calendar.MONTH) + 1;
        for (int cell = 0; cell < 7 * ROWS; cell++) {
            int day = dayAt(cell);
            if (day == 0) continue;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float cy = cellHeight * (cell / 7) + cellHeight / 2;
            String date = key(year, month, day);
            if (mSelectedDates.contains(date)) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) / 2.5f, mSelectedPaint);
                mTextPaint.setColor(Color.WHITE);
            } else {
                mTextPaint.setColor(isOptional(date) ? Color.BLACK : Color.LTGRAY);
            }
            canvas.drawText(String.valueOf(day), cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
            int row = Math.min(ROWS - 1, (int) (event.getY() / (getHeight() / (float) ROWS)));
            clickCell(row * 7 + column);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Shows the given month (1-based); used to open the calendar at a date. */
    void showMonth(int year, int month) {
        mMonth.set(year, month - 1, 1);
        invalidate();
    }
}
