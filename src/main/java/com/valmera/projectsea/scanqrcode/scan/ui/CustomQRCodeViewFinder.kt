/*
 * Draws four white L-shaped corner brackets just outside the scanner's framing rectangle, on top
 * of what the base ViewFinderView draws. Each corner is built in the one shared Path, which is
 * reset before each corner and stroked with the single preset Paint. The brackets sit 12dp outside
 * each frame edge, with arms 32dp long.
 */
package com.valmera.projectsea.scanqrcode.scan.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import com.valmera.projectsea.base.utils.dpToPxFloat
import me.dm7.barcodescanner.core.ViewFinderView

class CustomQRCodeViewFinder @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ViewFinderView(context, attributeSet) {

    private val path = Path()

    /**
     * Arm length of each bracket, not stroke thickness; lazy, so the dp conversion first runs on
     * the first draw.
     */
    private val lineWidth by lazy { 32f.dpToPxFloat(context) }

    private val paint = Paint().apply {
        color = Color.WHITE
        alpha = 0xff
        strokeWidth = 4f.dpToPxFloat(context)
        isAntiAlias = true
        style = Paint.Style.STROKE
        isDither = true
    }

    /**
     * Public read of the base class's framing rectangle, which may be null, as onDraw also allows.
     */
    val finderViewFramingRect: Rect?
        get() = framingRect

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a frame only the base drawing happens and no brackets appear.
        val frame = framingRect ?: return
        // Example at density 2: frame.top 100 gives top 76, and the vertical arm of the top
        // corners runs from y 76 down to 140.
        val top = frame.top.toFloat() - 12f.dpToPxFloat(context)
        val left = frame.left.toFloat() - 12f.dpToPxFloat(context)
        val right = frame.right.toFloat() + 12f.dpToPxFloat(context)
        val bottom = frame.bottom.toFloat() + 12f.dpToPxFloat(context)

        // Reset before each corner is needed, or earlier corners would stay in the path and be
        // stroked again.
        path.reset()
        path.moveTo(left, top + lineWidth)
        path.lineTo(left, top)
        path.lineTo(left + lineWidth, top)
        canvas.drawPath(path, paint)

        path.reset()
        path.moveTo(right, top + lineWidth)
        path.lineTo(right, top)
        path.lineTo(right - lineWidth, top)
        canvas.drawPath(path, paint)

        path.reset()
        path.moveTo(left, bottom - lineWidth)
        path.lineTo(left, bottom)
        path.lineTo(left + lineWidth, bottom)
        canvas.drawPath(path, paint)

        path.reset()
        path.moveTo(right, bottom - lineWidth)
        path.lineTo(right, bottom)
        path.lineTo(right - lineWidth, bottom)
        canvas.drawPath(path, paint)
    }
}
