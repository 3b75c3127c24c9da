// Stand-in for chrisbanes' PhotoView (com.github.chrisbanes.photoview; Maven Central does not serve
// this API): an ImageView drawn through a display matrix, which a pinch zooms between the scale
// levels while it is zoomable.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private boolean mZoomEnabled = true;
    private float mMinScale = 1f;
    private float mMidScale = 1.75f;
    private float mMaxScale = 3f;
    private float mZoom = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // Only pinch zoom is handled; the library's double-tap steps between scale levels,
        // drag-to-pan and fling do not exist in this stub.
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public boolean isZoomable() {
        return mZoomEnabled;
    }

    public void setZoomable(boolean zoomable) {
        mZoomEnabled = zoomable;
    }

    /** The smallest, middle and largest scale that zooming may reach, each as a matrix scale. */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        if (minimumScale >= mediumScale || mediumScale >= maximumScale) {
            throw new IllegalArgumentException("Scale levels must be minimum < medium < maximum");
        }
        mMinScale = minimumScale;
        mMidScale = mediumScale;
        mMaxScale = maximumScale;
    }


    /** Draws the image through the given matrix, which becomes the unzoomed state. */
    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        if (getDrawable() == null) {
            return false;
        }
        mBaseMatrix.set(finalMatrix);
        mZoom = 1f;
        mDrawMatrix.set(mBaseMatrix);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(mDrawMatrix);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float[] values = new float[9];
        mBaseMatrix.getValues(values);
        float baseScale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        if (baseScale == 0f) {
            baseScale = 1f;
        }
        float target = Math.max(mMinScale, Math.min(mMaxScale, baseScale * mZoom * factor));
        float applied = target / (baseScale * mZoom);
        mZoom = target / baseScale;
        mDrawMatrix.postScale(applied, applied, focusX, focusY);
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A pinch works here only while the scale type is MATRIX, as setDisplayMatrix sets it,
        // whereas the library zooms under any scale type.
        if (mZoomEnabled && getScaleType() == ScaleType.MATRIX) {
            mScaleDetector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
