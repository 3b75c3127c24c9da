/*
 * Keeps its own matrix and scale, and switches the ImageView to MATRIX scaling only while zoomed.
 * startMatrix copies the fitted image matrix once, pinches and drags post changes onto it, and
 * applyMatrix either shows it or, at scale 1, returns to FIT_CENTER. ExtendedViewPager asks
 * canScrollHorizontallyFroyo, so pages turn only once the image edge is reached.
 */
package com.welbelia.utils.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that the user zooms with two fingers (1x to 4x) and moves with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;
    private boolean zoomedLayout;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the running zoom to 1..4 and turns the factor into the step actually
                // left. At scale 3.5, a pinch factor of 2 gives newScale 4 and an applied factor
                // of 4/3.5 ≈ 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                startMatrix();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return scale;
    }

    /**
     * The copy happens only on the first zoom step after fit mode, so later steps build on the
     * matrix as it now stands.
     */
    private void startMatrix() {
        if (!zoomedLayout) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            zoomedLayout = true;
        }
    }

    private void applyMatrix() {
        if (scale <= 1f) {
            // Resetting the flag makes the next zoom start again from the fitted matrix, so
            // translations made while zoomed are dropped.
            zoomedLayout = false;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setImageMatrix(matrix);
    }

    /** Whether the zoomed image can still move in the direction of a horizontal drag. */
    public boolean canScrollHorizontallyFroyo(int direction) {
        Drawable d = getDrawable();
        if (scale <= 1f || d == null) return false;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        // Maps the drawable bounds through the matrix. A negative direction asks whether the right
        // edge still lies beyond the view's width, and a positive one asks whether the left edge
        // lies left of 0, each with 1 pixel of slack.
        return direction < 0 ? r.right > getWidth() + 1 : r.left < -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags are skipped during a pinch, so the focus-point scaling and the finger
                // movement are not both applied.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A lift counts as a click only at scale 1; while zoomed, lifting the finger just
                // ends a drag.
                if (scale <= 1f) performClick();
                break;
            default:
                break;
        }
        // Returning true for every event keeps the whole gesture stream coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
