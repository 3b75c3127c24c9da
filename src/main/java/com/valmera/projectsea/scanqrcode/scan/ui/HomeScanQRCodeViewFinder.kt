/*
 * Draws the children, then clears a centred square to transparent, cutting a hole through anything
 * drawn before it. The square is inset 75dp from the left and right edges and centred vertically.
 * Children are never laid out because onLayout does nothing.
 */
package com.valmera.projectsea.scanqrcode.scan.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import com.valmera.projectsea.base.utils.dpToPx

@Suppress("unused")
class HomeScanQRCodeViewFinder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // no op
    }

    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val margin = dpToPx(75f, context)

        val paint = Paint()
        paint.isAntiAlias = true
        // CLEAR makes the covered pixels transparent whatever colour the paint has.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // Example: width 1080 and height 1920, with margin 225, give frameSize 630, left 225 and
        // top 645.
        val frameSize = (width.toFloat() - (margin * 2)).toFloat()
        val left = (width - frameSize) / 2
        val top = (height - frameSize) / 2
        val right = left + frameSize
        val bottom = top + frameSize
        val rect = RectF(left, top, right, bottom)
        val path = Path()
        path.addRoundRect(rect, 0f, 0f, Path.Direction.CW)
        // Radii of 0 make this a plain square.
        canvas.drawRoundRect(rect, 0f, 0f, paint)
    }
}
