package com.raldanix.annotateview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that an Animator drives: redraw asks for a frame from any thread, and
 * waitForDraw blocks the animator until that frame has been drawn.
 */
public class ZoomImageView extends AppCompatImageView {
    private final Object drawLock = new Object();
    private boolean drawn = true;

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void redraw() {
        synchronized (drawLock) {
            drawn = false;
        }
        postInvalidate();
    }

    /** True when the frame asked for by redraw was drawn within the timeout. */
    public boolean waitForDraw(long timeout) throws InterruptedException {
        synchronized (drawLock) {
            if (!drawn) {
                drawLock.wait(timeout);
            }
            return drawn;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (drawLock) {
            drawn = true;
            drawLock.notifyAll();
        }
    }
}
