/*
 * Draws a grid over a FIT_CENTER image and keeps the marked cells in a stack, oldest first. Taps
 * and the "a,b" setters both build marks through cell(), which stores each one offset by half the
 * grid size; drawMarks() adds that half back, so the two must change together. onDraw and save
 * share drawMarks. On screen it draws the grid and the marks over the image's place in the view,
 * while save draws only the marks into a copy of the loaded bitmap, in its own pixels.
 */
package com.raldanix.annotateview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Stack;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * A floor plan laid over with a grid of axisCountX by axisCountY cells. A tap marks the cell under
 * it (one cell, or several in multi-select mode); marks can also be set by their "a,b" value
 * (column a, row b, from the top left). saveObservable writes the plan with its marks as a PNG and
 * gives the file's path.
 */
public class AnnotateImageView extends ZoomImageView {
    /**
     * setAxisCountXY keeps both counts at 1 or more, so cell sizes and tap indexes never divide by
     * zero.
     */
    private int mAxisCountX = 1;
    private int mAxisCountY = 1;
    private boolean mShowText8PointIndex;
    private boolean mSaveInNewFile;
    private boolean mAnnotateEnabled = true;
    private boolean mSlidingEnabled = true;
    private boolean mMultiSelected;
    /**
     * The last path or address given. A Glide load shows its bitmap only if it still matches this,
     * so an older load that finishes late is dropped.
     */
    private String mImagePath;
    /**
     * The decoded source image; save draws onto a copy of it and returns null while it is null.
     */
    private Bitmap mBitmap;
    private final Stack<CoordinateModel> mCoordinates = new Stack<>();

    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mMoved;

    public AnnotateImageView(Context context) {
        this(context, null);
    }

    public AnnotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mGridPaint.setColor(0x66888888);
        mGridPaint.setStrokeWidth(1f);
        mMarkPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A local file path, or an http(s) address loaded through Glide. */
    public void setImageResource(String imageUrl) {
        mImagePath = imageUrl;
        if (imageUrl == null) {
            return;
        }
        // Any string starting with "http", https included, is loaded asynchronously through Glide.
        // Anything else is decoded at once on the calling thread, and a file that cannot be
        // decoded leaves a null bitmap.
        if (imageUrl.startsWith("http")) {
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (imageUrl.equals(mImagePath)) {
                        setBitmap(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            setBitmap(BitmapFactory.decodeFile(imageUrl));
        }
    }

    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setAxisCountXY(int axisCountX, int axisCountY) {
        mAxisCountX = Math.max(1, axisCountX);
        mAxisCountY = Math.max(1, axisCountY);
        invalidate();
    }

    public void setShowText8PointIndex(boolean show) {
        mShowText8PointIndex = show;
    }

    public void setSaveInNewFile(boolean saveInNewFile) {
        mSaveInNewFile = saveInNewFile;
    }

    public void setMultiSelectedPointModel(boolean multiSelected) {
        mMultiSelected = multiSelected;
    }

    public void disableAnnotateFun() {
        mAnnotateEnabled = false;
    }

    public void disableSlidingFun() {
        mSlidingEnabled = false;
    }

    public void clear() {
        clearSelectedCoordinateModels();
    }

    public void clearSelectedCoordinateModels() {
        mCoordinates.clear();
        invalidate();
    }

    /** The marks, oldest first. */
    public Stack<CoordinateModel> getRecentAnnotationCoordinates() {
        return mCoordinates;
    }

    /** Adds a mark at "a,b" with the text drawn on it (none when null). */
    public void addSelectedCoordinateValue(String coordinate, String showText) {
        // A coordinate that is null, is not two comma-separated parts, or is not two integers is
        // ignored without any error.
        CoordinateModel model = toModel(coordinate);
        if (model != null) {
            model.setShowText(showText);
            mCoordinates.add(model);
            invalidate();
        }
    }

    /** Makes "a,b" the only mark. */
    public void setSelectedCoordinateValue(String coordinate) {
        mCoordinates.clear();
        addSelectedCoordinateValue(coordinate, null);
    }

    private CoordinateModel toModel(String coordinate) {
        if (coordinate == null) {
            return null;
        }
        // "3,1" splits into column 3 and row 1, with spaces around either number trimmed; "3,1,2"
        // or "3" gives no mark.
        String[] ab = coordinate.split(",");
        if (ab.length != 2) {
            return null;
        }
        try {
            return cell(Integer.parseInt(ab[0].trim()), Integer.parseInt(ab[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private CoordinateModel cell(int column, int row) {
        CoordinateModel model = new CoordinateModel(mAxisCountX, mAxisCountY);
        // Stores the cell relative to the grid centre using integer halves: in a 5 by 4 grid,
        // column 3 row 1 becomes (1, -1), and drawMarks adds 2 and 2 back.
        model.setLBPointX(column - mAxisCountX / 2);
        model.setLBPointY(row - mAxisCountY / 2);
        return model;
    }

    /** Where the image lies in the view. */
    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = d == null ? new RectF(0, 0, getWidth(), getHeight())
                : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // With no drawable, the whole view is used. Otherwise the drawable's intrinsic bounds are
        // scaled and moved by the image matrix, then shifted by the padding, because the matrix
        // works inside the padded content area.
        if (d != null) {
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
        }
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Passing the slop on either axis makes the gesture a drag for the rest of the
                // touch, even if the finger comes back.
                if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                // With sliding disabled a drag scrolls nothing, but it still counts as moved, so
                // it makes no mark.
                if (mMoved && mSlidingEnabled) {
                    scrollBy((int) (mLastX - event.getX()), (int) (mLastY - event.getY()));
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mAnnotateEnabled) {
                    // Adding the scroll offset turns view coordinates into the content coordinates
                    // that imageRect and onDraw use.
                    tapAt(event.getX() + getScrollX(), event.getY() + getScrollY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tapAt(float x, float y) {
        RectF r = imageRect();
        if (!r.contains(x, y)) {
            return;
        }
        // Divides the offset by the cell size: for an image 500 pixels wide with 5 columns, a tap
        // 230 pixels past the left edge gives 230 / 100 = column 2. The min keeps the index at
        // most count - 1.
        int column = Math.min(mAxisCountX - 1, (int) ((x - r.left) / (r.width() / mAxisCountX)));
        int row = Math.min(mAxisCountY - 1, (int) ((y - r.top) / (r.height() / mAxisCountY)));
        CoordinateModel model = cell(column, row);
        // In multi-select mode, a tap on a cell that is already marked removes that mark and
        // stops. Returning right after the removal keeps the loop from running on over the changed
        // stack.
        if (mMultiSelected) {
            for (CoordinateModel m : mCoordinates) {
                if (m.getCoordinateValue().equals(model.getCoordinateValue())) {
                    mCoordinates.remove(m);
                    invalidate();
                    return;
                }
            }
        } else {
            // In single mode each tap replaces everything that was marked, including marks added
            // by value.
            mCoordinates.clear();
        }
        if (mShowText8PointIndex) {
            model.setShowText(String.valueOf(model.getPointName()));
        }
        mCoordinates.add(model);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMarks(canvas, imageRect(), true);
    }

    private void drawMarks(Canvas canvas, RectF r, boolean grid) {
        float cw = r.width() / mAxisCountX;
        float ch = r.height() / mAxisCountY;
        // Grid lines are drawn only on screen and only while annotating is enabled, and only the
        // inner ones, so a 5 column grid gets 4 vertical lines.
        if (grid && mAnnotateEnabled) {
            for (int i = 1; i < mAxisCountX; i++) {
                canvas.drawLine(r.left + i * cw, r.top, r.left + i * cw, r.bottom, mGridPaint);
            }
            for (int j = 1; j < mAxisCountY; j++) {
                canvas.drawLine(r.left, r.top + j * ch, r.right, r.top + j * ch, mGridPaint);
            }
        }
        // The mark radius is 35% of the shorter cell side, with a 4 pixel floor: cells of 100 by
        // 80 give 28.
        float radius = Math.max(4f, Math.min(cw, ch) * 0.35f);
        mTextPaint.setTextSize(radius);
        for (CoordinateModel m : mCoordinates) {
            // Undoes the centre offset from cell and adds half a cell to reach the cell's middle,
            // (1 + 2 + 0.5) * cw in the 5 by 4 example.
            float cx = r.left + (m.getLBPointX() + mAxisCountX / 2 + 0.5f) * cw;
            float cy = r.top + (m.getLBPointY() + mAxisCountY / 2 + 0.5f) * ch;
            canvas.drawCircle(cx, cy, radius, mMarkPaint);
            if (m.getShowText() != null) {
                canvas.drawText(m.getShowText(), cx, cy + radius / 3, mTextPaint);
            }
        }
    }

    /**
     * Writes the image with its marks as a PNG: over the source file, or to a new file in the cache
     * when setSaveInNewFile(true) was set or the source is not a local file. Gives null without an
     * image.
     */
    public Observable<String> saveObservable() {
        // fromCallable runs save only when subscribed, on the subscriber's thread, and passes an
        // IOException to onError.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return save();
            }
        });
    }

    /** The same as saveObservable, on the calling thread. */
    public String save() throws IOException {
        if (mBitmap == null) {
            return null;
        }
        // Draws on a mutable copy, so the shown bitmap stays unmarked and even an immutable decode
        // can be drawn over.
        Bitmap out = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The bitmap's own size is the rectangle, so marks land in image pixels whatever the
        // view's size; grid is false, so the file holds marks only.
        drawMarks(new Canvas(out), new RectF(0, 0, out.getWidth(), out.getHeight()), false);
        // Unless setSaveInNewFile(true) was called, a local source file is overwritten in place;
        // the cache file's name uses the current time in milliseconds.
        File file = mSaveInNewFile || mImagePath == null || mImagePath.startsWith("http")
                ? new File(getContext().getCacheDir(), "annotate_" + System.currentTimeMillis() + ".png")
                : new File(mImagePath);
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file.getAbsolutePath();
    }
}
