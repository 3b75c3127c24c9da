/*
 * Lets a finger draw red strokes over an optional picture and keeps them as two stacks of Paths.
 * onTouchEvent pushes a new stroke on mStrokes and empties mUndone; undo moves the top stroke to
 * mUndone, and next_do moves it back. onDraw stretches the picture to the view and paints the
 * strokes in view coordinates. getBitmap redraws the same strokes onto a picture-sized bitmap,
 * scaled to match.
 */
package com.welbelia.utils.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing over a picture: each finger stroke is one step that undo takes back and
 * next_do puts back; getBitmap gives the picture with the strokes drawn on it.
 */
public class HandWrite extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> mStrokes = new ArrayList<>();
    private final List<Path> mUndone = new ArrayList<>();
    private Bitmap mPicture;
    private Path mCurrent;
    private boolean mEditEnable = true;

    public HandWrite(Context context) {
        this(context, null);
    }

    public HandWrite(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPicture(Bitmap picture) {
        mPicture = picture;
        // The strokes were drawn over the previous picture, so both stacks are dropped with it.
        mStrokes.clear();
        mUndone.clear();
        invalidate();
    }

    public void setEditEnable(boolean enable) {
        mEditEnable = enable;
    }

    public void undo() {
        if (!mStrokes.isEmpty()) {
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            invalidate();
        }
    }

    public void next_do() {
        if (!mUndone.isEmpty()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            invalidate();
        }
    }

    /**
     * The picture (or a white page the size of the view) with the strokes drawn on it.
     */
    public Bitmap getBitmap() {
        // With no picture the page takes the view's size, at least 1, so createBitmap never gets a
        // zero size before layout.
        int w = mPicture != null ? mPicture.getWidth() : Math.max(getWidth(), 1);
        int h = mPicture != null ? mPicture.getHeight() : Math.max(getHeight(), 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (mPicture != null) {
            canvas.drawBitmap(mPicture, 0, 0, null);
            // Strokes are stored in view pixels, so the canvas is scaled by picture size over view
            // size. For a 1000x500 picture in a 500x250 view the factor is 2, and a point at (100,
            // 50) lands at (200, 100); the check avoids dividing by zero before layout.
            if (getWidth() > 0 && getHeight() > 0) {
                canvas.scale(w / (float) getWidth(), h / (float) getHeight());
            }
        } else {
            canvas.drawColor(Color.WHITE);
        }
        for (Path stroke : mStrokes) {
            canvas.drawPath(stroke, mPaint);
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPicture != null) {
            canvas.drawBitmap(mPicture, null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), null);
        }
        for (Path stroke : mStrokes) {
            canvas.drawPath(stroke, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to views underneath, while returning true below keeps
        // the move events coming after a down.
        if (!mEditEnable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The new path joins mStrokes at once, so the stroke shows while it is drawn, and
                // a new stroke empties mUndone, ending any redo.
                mCurrent = new Path();
                mCurrent.moveTo(event.getX(), event.getY());
                mStrokes.add(mCurrent);
                mUndone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.lineTo(event.getX(), event.getY());
                }
                break;
            // Up, cancel and any other action end the stroke. getAction is not masked, so a second
            // finger's down or up ends it too, and later moves are ignored until the next down.
            default:
                mCurrent = null;
                break;
        }
        invalidate();
        return true;
    }
}
