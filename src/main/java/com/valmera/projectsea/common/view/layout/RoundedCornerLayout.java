package com.valmera.projectsea.common.view.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;


/**
 * Children are drawn into an offscreen bitmap, then the corner areas are erased with a mask before
 * the result is copied to the screen.
 */
@Deprecated
public class RoundedCornerLayout extends FrameLayout {

    // Stores the corner radius in pixels.
    public float cornerRadius;

    // The bitmap that overlays each view slice.
    public Bitmap maskBitmap;

    // Paints and prepare drawing.
    public Paint maskPaint;
    public Paint layerPaint;

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context, attrs, defStyle);
    }

    public RoundedCornerLayout(Context context) {
        super(context);
        initPaints(context, null, 0);
    }

    public final Bitmap createCornerMask(int w, int h) {
        // ALPHA_8 stores only alpha, which is all the mask needs.
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);

        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, w, h, paint);

        // The whole mask is first filled opaque; CLEAR then erases the rounded rect, leaving only
        // the corner areas opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Only the top corners are rounded; the rect extends past the bottom edge
        canvas.drawRoundRect(new RectF(0, 0, w, h + cornerRadius), cornerRadius, cornerRadius, paint);

        return mask;
    }

    public final void initPaints(Context context, AttributeSet attrs, int defStyle) {
        // The radius is fixed at 5 dp converted to pixels; attrs and defStyle are not read.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5, context.getResources().getDisplayMetrics());

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        // With CLEAR, drawing the mask erases the offscreen pixels wherever the mask is opaque,
        // i.e. the corners.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clears the ViewGroup default flag that skips the view's own drawing.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new bitmap the size of the canvas is allocated on every draw.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(),
                canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // Draw the view without rounded corners.
        super.draw(offscreenCanvas);

        // The mask is built at the canvas size and is reused until that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createCornerMask(canvas.getWidth(), canvas.getHeight());
        }

        // Draw the corner mask
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Draw the result onscreen.
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, layerPaint);
    }
}
