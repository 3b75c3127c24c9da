/*
 * Draws up to five rows: the selected entry in a larger black paint and up to two neighbours on
 * each side in a smaller grey paint. Rows past either end of the list are skipped. A drag is
 * measured from where the finger went down, turned into whole rows and clamped to the list, so no
 * error builds up over many move events. selecting fires on each change, and endSelect fires on
 * lift or cancel.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the selected entry is drawn in the middle with its neighbours above
 * and below, and dragging moves the selection one entry per row height.
 */
public class MalfunctionToDoBookWheelview extends View {

    public interface OnSelectListener {
        /** The finger was lifted on this entry. */
        void endSelect(int id, String text);

        /** The wheel is passing this entry while being dragged. */
        void selecting(int id, String text);
    }

    /**
     * With 5, onDraw loops over offsets -2 to 2, which centres the selected row with two rows on
     * either side.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> mData = new ArrayList<>();
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOtherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the selected entry. Touch clamps it to 0..size-1, setDefault checks it against
     * those bounds, and setData resets it to 0.
     */
    private int mSelected;
    /**
     * Finger position and selection at ACTION_DOWN; each move is computed from these, not from the
     * previous move.
     */
    private float mDownY;
    private int mDownSelected;
    private OnSelectListener mOnSelectListener;

    public MalfunctionToDoBookWheelview(Context context) {
        this(context, null);
    }

    public MalfunctionToDoBookWheelview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text sizes are in dp scaled to pixels: on a density-2 screen the selected text is 36 px
        // and the others 28 px.
        float density = context.getResources().getDisplayMetrics().density;
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(18 * density);
        mSelectedPaint.setColor(Color.BLACK);
        mOtherPaint.setTextAlign(Paint.Align.CENTER);
        mOtherPaint.setTextSize(14 * density);
        mOtherPaint.setColor(Color.GRAY);
    }

    /**
     * The entries are copied into this view's own list, so later changes to the caller's list do
     * not show. The selection goes back to the first entry.
     */
    public void setData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        mSelected = 0;
        invalidate();
    }

    /**
     * Call after setData, because the bounds check uses the current data; on an empty list every
     * index throws.
     */
    public void setDefault(int index) {
        if (index < 0 || index >= mData.size()) {
            throw new IndexOutOfBoundsException("No entry " + index + " of " + mData.size());
        }
        mSelected = index;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    public String getSelectedText() {
        // Returns null on an empty list instead of throwing.
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * Before layout the height is 0, so the row height falls back to twice the selected text size,
     * the same row height that onMeasure asks for.
     */
    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : mSelectedPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of twice the selected text size: at density 2 that is 36 × 2 × 5 =
        // 360 px. resolveSize lets a parent with an exact or smaller limit win.
        int height = (int) (mSelectedPaint.getTextSize() * 2 * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) return;
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = mSelected + offset;
            if (index < 0 || index >= mData.size()) continue;
            Paint paint = offset == 0 ? mSelectedPaint : mOtherPaint;
            // Subtracting half of descent plus ascent centres the text vertically on the row's
            // centre line instead of sitting its baseline there.
            float baseline = centerY + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(mData.get(index), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches are not consumed, so the gesture goes to the parent.
        if (mData.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownSelected = mSelected;
                // Returning true on down is needed to receive the later move and up events.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // An upward drag gives a positive row count and moves to later entries. With a 72
                // px row, a 100 px upward drag gives 1.39, which rounds to 1 row.
                int moved = Math.round((mDownY - event.getY()) / rowHeight());
                // Clamped so the wheel stops at the first or last entry instead of running past
                // the list.
                int index = Math.max(0, Math.min(mData.size() - 1, mDownSelected + moved));
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    if (mOnSelectListener != null) mOnSelectListener.selecting(mSelected, mData.get(mSelected));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the final entry even when the drag never changed it, on cancel as well
                // as on lift.
                if (mOnSelectListener != null) mOnSelectListener.endSelect(mSelected, mData.get(mSelected));
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Overridden so that the touch handler's performClick call has a matching override, which
     * Android lint expects of views that handle touches.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
