/*
 * Camera overlay that dims the whole view and leaves one clear horizontal strip near the bottom
 * for a bank slip. The dimmed layer is drawn once into a cached bitmap on the first dispatchDraw
 * and then copied onto the canvas on every later draw.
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

public class BankSlipOverlay extends View {
    /**
     * Built lazily on first draw and never rebuilt, so later size changes keep the first layout.
     */
    private Bitmap overlayBitmap;

    public BankSlipOverlay(Context context) {
        super(context);
    }

    public BankSlipOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankSlipOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            createOverlay(canvas);
        }
        // Drawn after super.dispatchDraw so the overlay lies on top of anything the view draws
        // itself.
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    public void createOverlay(Canvas canvas) {
        // The window is 63dp in from each side, ends 184dp above the bottom and is 70dp tall; e.g.
        // at 3 px per dp on a 1080 by 1920 canvas: left 189, right 891, bottom 1368, top 1158.
        int transparentHorizontalMargin = LayoutUtil.dpToPx(63f);
        int transparentRight = canvas.getWidth() - transparentHorizontalMargin;
        int transparentLeft = transparentHorizontalMargin;
        int transparentBottom = canvas.getHeight() - LayoutUtil.dpToPx(184f);
        int transparentTop = transparentBottom - LayoutUtil.dpToPx(70f);
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        // Draw the overlay
        RectF overlay = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Alpha 180 of 255 darkens the camera view while leaving it visible.
        paint.setAlpha(180);
        overlayCanvas.drawRect(overlay, paint);
        // Draw the transparent rectangle
        paint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a fully transparent source writes zero alpha, so the rectangle clears the
        // black layer and cuts a see-through window.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        overlayCanvas.drawRect(transparentLeft, transparentTop, transparentRight, transparentBottom, paint);
    }
}
