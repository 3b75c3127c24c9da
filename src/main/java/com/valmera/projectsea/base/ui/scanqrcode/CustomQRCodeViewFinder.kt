/*
 * Draws white L-shaped brackets at the four corners of the scanner's framing rectangle, over the
 * library's own view finder drawing. onDraw lets ViewFinderView paint first. It then moves each
 * corner 12dp outward from the rectangle and strokes two 32dp arms from that point, using one
 * shared Path and Paint. The rectangle is also exposed to callers that need the scan area.
 */
package com.valmera.projectsea.base.ui.scanqrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import com.valmera.projectsea.base.utils.dpToPxFloat

import me.dm7.barcodescanner.core.ViewFinderView

/**
 * Scan qrcode with this view finder
 */
class CustomQRCodeViewFinder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFinderView(context, attrs) {
    /**
     * Reused for every corner, and reset before each one so earlier strokes are not drawn again.
     */
    private val linePath = Path()
    /**
     * Arm length of each bracket, 32dp, converted on first use.
     */
    private val lineWidth by lazy { 32f.dpToPxFloat(context) }
    /**
     * The 4dp stroke is centered on the path, so each arm reaches 2dp to either side of its line.
     */
    private val linePaint = Paint().apply {
        color = Color.WHITE
        alpha = 255
        strokeWidth = 4f.dpToPxFloat(context)
        isAntiAlias = true
        style = Paint.Style.STROKE
        isDither = true
    }

    val finderViewFramingRect get() = framingRect

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no framing rect yet, only the base drawing happens.
        framingRect?.let {
            val top: Float = it.top.toFloat() - 12f.dpToPxFloat(context)
            val left: Float = it.left.toFloat() - 12f.dpToPxFloat(context)
            val right: Float = it.right.toFloat() + 12f.dpToPxFloat(context)
            val bottom: Float = it.bottom.toFloat() + 12f.dpToPxFloat(context)
            //Draw top left corner
            linePath.reset()
            // Starts 32dp below the top-left point, goes up to it, then runs 32dp right, making an
            // L whose corner sits 12dp above and to the left of the rectangle.
            linePath.moveTo(left, top + lineWidth)
            linePath.lineTo(left, top)
            linePath.lineTo(left + lineWidth, top)
            canvas.drawPath(linePath, linePaint)
            //Draw top right corner
            linePath.reset()
            linePath.moveTo(right, top + lineWidth)
            linePath.lineTo(right, top)
            linePath.lineTo(right - lineWidth, top)
            canvas.drawPath(linePath, linePaint)
            //Draw bottom left corner
            linePath.reset()
            linePath.moveTo(left, bottom - lineWidth)
            linePath.lineTo(left, bottom)
            linePath.lineTo(left + lineWidth, bottom)
            canvas.drawPath(linePath, linePaint)
            //Draw bottom right corner
            linePath.reset()
            linePath.moveTo(right, bottom - lineWidth)
            linePath.lineTo(right, bottom)
            linePath.lineTo(right - lineWidth, bottom)
            canvas.drawPath(linePath, linePaint)
        }
    }
}
