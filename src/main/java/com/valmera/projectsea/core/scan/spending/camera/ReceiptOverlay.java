/*
 * Camera overlay that dims the view except for a large clear frame for a receipt, 30dp from the
 * top, left and right and 70dp from the bottom. The frame is drawn once into a cached bitmap on
 * the first dispatchDraw, then copied to the canvas on each draw.
 */
package com.valmera.projectsea.core.scan.spending.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valmera.projectsea.common.util.LayoutUtil;

public class ReceiptOverlay extends View {
    /**
     * Created on first draw from the view size and kept for the life of the view.
     */
    private Bitmap overlayBitmap;

    public ReceiptOverlay(Context context) {
        super(context);
    }

    public ReceiptOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiptOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            createOverlay(canvas);
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    public void createOverlay(Canvas canvas) {
        // E.g. at 3 px per dp on a 1080 by 1920 canvas, the clear frame spans 90 to 990
        // horizontally and 90 to 1710 vertically.
        int transparentLeft = LayoutUtil.dpToPx(30f);
        int transparentTop = LayoutUtil.dpToPx(30f);
        int transparentRight = canvas.getWidth() - LayoutUtil.dpToPx(30f);
        int transparentBottom = canvas.getHeight() - LayoutUtil.dpToPx(70f);
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        // Draw the overlay
        RectF overlay = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(180);
        overlayCanvas.drawRect(overlay, paint);
        // Draw the transparent rectangle
        paint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a transparent paint sets alpha to zero inside the frame, cutting it out of
        // the dark layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        overlayCanvas.drawRect(transparentLeft, transparentTop, transparentRight, transparentBottom, paint);
    }
}
