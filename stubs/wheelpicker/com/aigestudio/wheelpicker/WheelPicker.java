// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker, not served by Maven Central):
// a vertical wheel of text items. A drag or fling moves it, it settles on the nearest item, and the
// listener hears the item that it settles on. Only the members that the app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private List data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private VelocityTracker tracker;
    private int visibleItemCount = 7;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int itemTextSize;
    private int itemSpace;
    private int selectedItemPosition;
    private int currentItemPosition;
    private float offset; // scroll in pixels, item i sits at i * itemHeight()
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        // XML attributes are ignored here; the library's WheelPicker reads its item count, text
        // size, colours and spacing from them.
        super(context, attrs);
        scroller = new Scroller(context);
        float density = context.getResources().getDisplayMetrics().density;
        itemTextSize = Math.round(18 * density);
        itemSpace = Math.round(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() { return data; }

    public void setData(List data) {
        // A null list counts as empty here; the library's setData throws on null.
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition >= this.data.size()) selectedItemPosition = Math.max(0, this.data.size() - 1);
        setSelectedItemPosition(selectedItemPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public int getVisibleItemCount() { return visibleItemCount; }
    public void setVisibleItemCount(int count) { visibleItemCount = count; requestLayout(); }
    public int getItemTextColor() { return itemTextColor; }
    public void setItemTextColor(int color) { itemTextColor = color; invalidate(); }
    public int getSelectedItemTextColor() { return selectedItemTextColor; }
    public void setSelectedItemTextColor(int color) { selectedItemTextColor = color; invalidate(); }
    public int getItemTextSize() { return itemTextSize; }
    public void setItemTextSize(int size) { itemTextSize = size; requestLayout(); invalidate(); }
    public int getItemSpace() { return itemSpace; }
    public void setItemSpace(int space) { itemSpace = space; requestLayout(); invalidate(); }
    public Typeface getTypeface() { return paint.getTypeface(); }
    public void setTypeface(Typeface typeface) { paint.setTypeface(typeface); invalidate(); }
    public int getSelectedItemPosition() { return selectedItemPosition; }
    public int getCurrentItemPosition() { return currentItemPosition; }

    /** Shows the item at once, without an animation and without calling the listener. */
    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
        scroller.forceFinished(true);
        selectedItemPosition = position;
        currentItemPosition = position;
        offset = position * itemHeight();
        invalidate();
    }

    private int itemHeight() { return itemTextSize + itemSpace; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        if (h <= 0 || data.isEmpty()) return;
        paint.setTextSize(itemTextSize);
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor(offset / h) - visibleItemCount / 2 - 1;
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, first + visibleItemCount + 2); i++) {
            float y = centerY + i * h - offset;
            paint.setColor(i == currentItemPosition ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(offset + lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int max = (data.size() - 1) * itemHeight();
                scroller.fling(0, Math.round(offset), 0, -Math.round(tracker.getYVelocity()), 0, 0, 0, Math.max(0, max));
                int end = Math.round(scroller.getFinalY() / (float) itemHeight()) * itemHeight();
                scroller.setFinalY(Math.max(0, Math.min(end, max)));
                tracker.recycle();
                tracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                postInvalidateOnAnimation();
                if (scroller.isFinished()) settle();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            if (scroller.isFinished()) settle(); else postInvalidateOnAnimation();
        }
    }

    private void moveTo(float newOffset) {
        int max = Math.max(0, (data.size() - 1) * itemHeight());
        offset = Math.max(0, Math.min(newOffset, max));
        currentItemPosition = data.isEmpty() ? 0 : Math.round(offset / itemHeight());
        invalidate();
    }

    private void settle() {
        if (data.isEmpty()) return;
        moveTo(currentItemPosition * itemHeight());
        selectedItemPosition = currentItemPosition;
        if (listener != null) listener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
    }
}
