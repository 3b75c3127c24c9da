/*
 * An ImageView that fits its drawable inside the view and then supports pinch zoom and one-finger
 * panning through a shared Matrix under ScaleType.MATRIX. onMeasure fits and centers the drawable
 * while scale is 1, and records the fitted size in origWidth and origHeight. The touch listener
 * passes every event to a ScaleGestureDetector, whose listener keeps scale within
 * minScale..maxScale and applies it to imageMatrix. Drag moves translate the same matrix, and
 * keepInBounds then corrects the translation against the content size origWidth*scale. A touch
 * that moves less than 3 px between down and up is reported as a click.
 */
package com.valmera.projectsea.common.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

@Deprecated
public class ZoomableImageView extends ImageView {
    @SuppressWarnings("unused")
    public int viewWidth, viewHeight;
    /**
     * Drawable size after the fit in onMeasure at scale 1; multiplied by scale to get the current
     * content size.
     */
    protected float origWidth, origHeight;
    /**
     * scale is the zoom relative to the fitted size, and onMeasure refits only while it is exactly
     * 1.0.
     */
    public float minScale = 1.0f, maxScale = 3.0f, scale = 1.0f;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * 0 means no gesture; ACTION_DOWN sets DRAG, onScaleBegin sets ZOOM, and ACTION_UP or
     * ACTION_POINTER_UP resets it to 0.
     */
    public int touchMode = 0;

    // Matrix value array positions
    static final int M_TRANS_X = 2;
    static final int M_TRANS_Y = 5;

    public Context context;
    // PointF는 부동소수점 x, y값을 가져오는 클래스이다.
    public PointF lastTouch = new PointF();
    public PointF downPoint = new PointF();
    public ScaleGestureDetector scaleDetector;
    public Matrix imageMatrix;
    public float[] matrixValues;

    public ZoomableImageView(Context context) {
        super(context);
        initView(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Reads the current translation and posts the correction from getBoundsOffset on each axis, so
     * it must run after any translate or scale.
     */
    public void keepInBounds() {
        imageMatrix.getValues(matrixValues);
        float transX = matrixValues[M_TRANS_X];
        float transY = matrixValues[M_TRANS_Y];

        float fixTransX = getBoundsOffset(transX, viewWidth, origWidth * scale);
        float fixTransY = getBoundsOffset(transY, viewHeight, origHeight * scale);

        if (fixTransX != 0 || fixTransY != 0) {
            imageMatrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Blocks panning on an axis where the content fits, e.g. 800 px of content in a 1080 px view
     * returns 0.
     */
    public float getDragDelta(float dragDelta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }

        return dragDelta;
    }

    /**
     * Returns the shift that brings offset into the allowed range. Content 1500 in view 1000
     * allows -500..0, so offset -600 returns 100; content 600 in 1000 allows 0..400, so the image
     * stays fully visible.
     */
    public float getBoundsOffset(float offset, float viewSize, float contentSize) {
        float minOffset;
        float maxOffset;

        if (contentSize <= viewSize) {
            minOffset = 0;
            maxOffset = viewSize - contentSize;
        } else {
            minOffset = viewSize - contentSize;
            maxOffset = 0;
        }

        if (offset < minOffset) {
            return -offset + minOffset;
        } else if (offset > maxOffset) {
            return -offset + maxOffset;
        }

        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        super.setClickable(true);
        this.context = context;

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees each event first, so a pinch can switch touchMode to ZOOM
                // before the move handling below.
                scaleDetector.onTouchEvent(event);

                PointF currentPosition = new PointF(event.getX(), event.getY());

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(currentPosition);
                        downPoint.set(lastTouch);
                        touchMode = DRAG;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Once a pinch starts, moves no longer pan, and panning resumes only after
                        // a new ACTION_DOWN.
                        if (touchMode == DRAG) {
                            float deltaX = currentPosition.x - lastTouch.x;
                            float deltaY = currentPosition.y - lastTouch.y;
                            float fixTransX = getDragDelta(deltaX, viewWidth, origWidth * scale);
                            float fixTransY = getDragDelta(deltaY, viewHeight, origHeight * scale);

                            imageMatrix.postTranslate(fixTransX, fixTransY);
                            keepInBounds();
                            // Storing the position makes each delta incremental rather than
                            // measured from the down point.
                            lastTouch.set(currentPosition.x, currentPosition.y);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        // Casting to int truncates, so a 2.9 px move counts as 2 and still clicks.
                        int xDiff = (int) Math.abs(currentPosition.x - downPoint.x);
                        int yDiff = (int) Math.abs(currentPosition.y - downPoint.y);
                        if (xDiff < 3 && yDiff < 3)
                            performClick();
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // 2개 이상의 손가락이 인식되면 POINTER_UP을 동반한다.

                        // touch mode를 정지해줌
                        touchMode = 0;
                        break;

                }
                setImageMatrix(imageMatrix);
                invalidate();
                return true;
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are used, not the measured size from super.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // No same-size early return: a new drawable (e.g. Glide's image after its placeholder)
        // re-measures at the same size and must be fitted again.
        if ((viewWidth == 0) || (viewHeight == 0))
            return;

        // A zoomed image is not refit on relayout; only keepInBounds below applies to it.
        if (scale == 1.0f) {
            Drawable mDrawable = getDrawable();
            if (mDrawable == null) {
                return;
            }

            if (mDrawable.getIntrinsicWidth() == 0 || mDrawable.getIntrinsicHeight() == 0) {
                return;
            }

            int mZoomableImageWidth = mDrawable.getIntrinsicWidth();
            int mZoomableImageHeight = mDrawable.getIntrinsicHeight();

            // Fit the image inside the view
            float fitScale = Math.min((float) viewWidth / (float) mZoomableImageWidth,
                    (float) viewHeight / (float) mZoomableImageHeight);
            imageMatrix.setScale(fitScale, fitScale);

            // 화면 중앙에 정렬하기 위해 높이와 너비의 여백계산 후 postTranslate로 중앙 정렬
            float redundantYSpace = (float) (viewHeight) - ((float) mZoomableImageHeight * fitScale);
            float redundantXSpace = (float) (viewWidth) - (fitScale * (float) mZoomableImageWidth);

            float halfY = redundantYSpace / (float) 2;
            float halfX = redundantXSpace / (float) 2;
            imageMatrix.postTranslate(halfX, halfY);
            // View size minus both margins is the fitted size, 1080x540 in the example.
            origWidth = viewWidth - (halfX * 2);
            origHeight = viewHeight - (halfY * 2);
            setImageMatrix(imageMatrix);

        }

        keepInBounds();
    }

    public void setMaxZoom(float maxZoom) {
        maxScale = maxZoom;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float mScaleFactor = detector.getScaleFactor();
            float origScale = scale;
            // Example: scale 2.8 times factor 1.2 gives 3.36, clamped to 3.0, and the factor
            // becomes 3.0/2.8 ≈ 1.071, so the matrix stays in step with scale.
            scale *= mScaleFactor;

            if (scale > maxScale) {
                scale = maxScale;
                mScaleFactor = maxScale / origScale;
            } else if (scale < minScale) {
                scale = minScale;
                mScaleFactor = minScale / origScale;
            }

            // While either dimension fits the view, zoom about the view center so the image stays
            // centered; otherwise zoom about the fingers.
            if (origWidth * scale <= viewWidth || origHeight * scale <= viewHeight)
                imageMatrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, viewHeight / 2);
            else
                imageMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());

            keepInBounds();
            return true;
        }
    }
}
