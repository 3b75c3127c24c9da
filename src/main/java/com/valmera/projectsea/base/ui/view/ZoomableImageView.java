package com.valmera.projectsea.base.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {
    public Context context;
    /**
     * A zoom of 1 is the fitted size set in onMeasure, so the image can never shrink below fitting
     * the view.
     */
    private static final  float MIN_ZOOM = 1.0f; // min zoom of image
    public float maxZoom = 3.0f;
    /**
     * 0 is idle, 1 is one-finger drag (set on ACTION_DOWN), 2 is pinch (set in onScaleBegin).
     * Panning only happens in mode 1.
     */
    public int touchMode =  0; // mode code
    public PointF lastPoint = new PointF();
    public PointF downPoint = new PointF();
    public float minZoom = MIN_ZOOM;
    public float currentZoom = 1.0f;
    public ScaleGestureDetector scaleDetector;
    public Matrix imageMatrix;
    public float[] matrixValues;
    /**
     * Size of the fitted image at zoom 1. Bounds checks multiply it by currentZoom to get the
     * current on-screen size.
     */
    protected float origWidth, origHeight;
    public int viewWidth, viewHeight, lastWidth, lastHeight;

    public ZoomableImageView(Context context)  {
        super(context);
        init(context);
    }
    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Reads the matrix translation and shifts it back so the scaled image stays inside the view.
     * Call this after every translate or scale.
     */
    public void keepInBounds() {
        imageMatrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];// get top-left image axis X
        float transY = matrixValues[Matrix.MTRANS_Y];// get top-left image axis Y
        float fixTransX = getOverflowCorrection(transX, viewWidth, origWidth * currentZoom); // get drag limit
        float fixTransY = getOverflowCorrection(transY, viewHeight, origHeight * currentZoom);// get drag limit
        if (fixTransX != 0 || fixTransY != 0) imageMatrix.postTranslate(fixTransX, fixTransY); // post translate
    }
    // Returns the drag distance only when the scaled content is larger than the view on this axis.
    public float axisDeltaIfOverflow(float dragDistance, float contentLen, float originContentLen) {
        // image width length smaller than view width
        if ( originContentLen <= contentLen) return 0;
        else return dragDistance;
    }
    /**
     * Callers pass the view length as contentLen and the scaled image length as originContentLen.
     * Example: view 1000, image 1500 allows translation from -500 to 0, so 100 returns -100 and
     * -600 returns 100. For a smaller image of 800 the range is 0 to 200.
     */
    public float getOverflowCorrection(float axis, float contentLen, float originContentLen) {
        float maxAxis = 0.0f; // max top-left axis
        float minAxis = 0.0f; // min top-left axis
        // image width length smaller than view width
        if (originContentLen <= contentLen)
            maxAxis = contentLen - originContentLen; // viewWidth - imageWidth
        // image width length more than view width
        else
            minAxis = contentLen - originContentLen; // viewWidth - imageWidth
        if (axis < minAxis) return -axis + minAxis; // top-left axis smaller than minAxis
        else if (axis > maxAxis) return -axis + maxAxis; // top-left axis bigger than maxAxis
        return 0;
    }
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        // performClick on a short tap depends on the view being clickable.
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        // Without MATRIX scale type the view ignores imageMatrix.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scale detector sees every event first, so a pinch can switch to mode 2
                // before the pan code runs.
                scaleDetector.onTouchEvent(event);
                PointF curr = new PointF(event.getX(), event.getY());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastPoint.set(curr);
                        downPoint.set(lastPoint);
                        touchMode = 1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchMode == 1) {
                            float deltaX = curr.x - lastPoint.x;
                            float deltaY = curr.y - lastPoint.y;
                            // Movement is dropped on any axis where the image fits inside the
                            // view.
                            float scaleWidth = axisDeltaIfOverflow(deltaX, viewWidth, origWidth * currentZoom);
                            float scaleHeight = axisDeltaIfOverflow(deltaY, viewHeight, origHeight * currentZoom);
                            imageMatrix.postTranslate(scaleWidth, scaleHeight);
                            keepInBounds(); // execute function to keep bounds
                            // Deltas are taken from the previous move, not from the down point.
                            lastPoint.set(curr.x, curr.y);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        int xDiff = (int) Math.abs(curr.x - downPoint.x);
                        int yDiff = (int) Math.abs(curr.y - downPoint.y);
                        // Movement under 3 px on both axes between down and up counts as a tap.
                        if (xDiff < 3 && yDiff < 3) performClick();
                        break;
                    // Lifting one finger of a pinch stops panning until the next ACTION_DOWN,
                    // which keeps the image from jumping.
                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = 0;
                        break;
                }
                setImageMatrix(imageMatrix);
                invalidate();
                // Every event is consumed, so touch listeners on parent views never see these
                // gestures.
                return true;
            }
        });

    }
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        // zoom function
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float prevZoom = currentZoom;
            // Clamping recomputes the factor so that the matrix and currentZoom stay in step.
            // Example: zoom 2.5 times 1.5 gives 3.75, which is clamped to 3, and the factor
            // becomes 3/2.5 = 1.2.
            currentZoom *= mScaleFactor;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                mScaleFactor = maxZoom / prevZoom;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                mScaleFactor = minZoom / prevZoom;
            }
            // if image's width & height smaller than view's boundary's width & height
            if (origWidth * currentZoom <= viewWidth || origHeight * currentZoom <= viewHeight)
                imageMatrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, viewHeight / 2);
            else {
                // Only when the image overflows both axes does it zoom around the pinch focus.
                // Otherwise it zooms around the view centre.
                imageMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
            }
            keepInBounds(); // execute function to keep bounds
            return true;
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Rescales base image when view is reloaded.
        if ((lastWidth != viewWidth || lastHeight != viewHeight) && (viewWidth != 0 && viewHeight != 0)) {
            lastHeight = viewHeight;
            lastWidth = viewWidth;
            // The fit only runs at zoom 1, so a resize keeps the user's zoom and pan and only
            // re-checks bounds.
            if (currentZoom == 1){ // If current zoom is geniune 1, view is set to genuine scale mode
                Drawable drawableImage = getDrawable();
                // With no drawable, or one with zero intrinsic size, both the fit and the bounds
                // check are skipped.
                if (drawableImage == null) return;
                if ((drawableImage.getIntrinsicWidth() == 0) || (drawableImage.getIntrinsicHeight() == 0)) return;
                // original image's width & height
                int bmWidth = drawableImage.getIntrinsicWidth();
                int bmHeight = drawableImage.getIntrinsicHeight();
                // scale ratios to fit the view width and height
                float scaleX = (float) viewWidth / (float) bmWidth;
                float scaleY = (float) viewHeight / (float) bmHeight;
                // The smaller ratio fits the whole image. Example: view 1080x1920 and image
                // 2000x1000 give ratios 0.54 and 1.92. That picks 0.54, a 1080x540 image with 690
                // px spare above and below.
                float genuineScale = Math.min(scaleX, scaleY);
                // Scale the base image to fit in the view boundary, apply it
                imageMatrix.setScale(genuineScale, genuineScale);
                // Center Image Vertically and Horizontally
                float redundantYSpace = viewHeight - (genuineScale * bmHeight);
                float redundantXSpace = viewWidth - (genuineScale * bmWidth);
                redundantYSpace /= 2;
                redundantXSpace /= 2;
                imageMatrix.postTranslate(redundantXSpace, redundantYSpace);
                // Gives the fitted size, 1080x540 in the example above.
                origWidth = viewWidth - 2 * redundantXSpace;
                origHeight = viewHeight - 2 * redundantYSpace;
                setImageMatrix(imageMatrix);
            }
            keepInBounds(); // execute function to keep bounds
        }
    }
    /**
     * This only applies on the next pinch step. A zoom already above the new maximum is not
     * reduced.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }
}
