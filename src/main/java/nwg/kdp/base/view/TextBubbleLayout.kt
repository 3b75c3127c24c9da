/*
 * Draws a rounded, neutral-coloured speech bubble of fixed size, 90 by 38 dp, with a small
 * triangular tail pointing down from near its right end. Its sizes are constants, not taken from
 * the view's measured size. Nothing here sizes the view, so the layout must give it at least 90 by
 * 44 dp to show the tail.
 */
package nwg.kdp.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import nwg.kdp.base.R
import nwg.kdp.base.utils.dpToPxFloat
import nwg.kdp.base.utils.getResColor

class TextBubbleLayout : View {
    private val bubbleWidth = 90.dpToPxFloat()
    private val bubbleHeight = 38.dpToPxFloat()
    private val arrowHeight = 6.dpToPxFloat()
    private val arrowHalfWidth = 4.dpToPxFloat()
    private val cornerRadius = 8.dpToPxFloat()
    private var bubblePath = Path()
    private val paint = Paint().apply {
        color = getResColor(R.color.common_neutral_6)
        isAntiAlias = true
    }
    private val bubbleRect = RectF(0f, 0f, bubbleWidth, bubbleHeight)
    /**
     * The tail centre sits at 85% of the width, 76.5 dp from the left.
     */
    private val arrowX = bubbleWidth * 0.85f


    constructor(context: Context?) : super(context) {
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is rebuilt on every draw, and the reset keeps shapes from piling up.
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The tail runs from 4 dp right of its centre on the bubble's bottom edge, down 6 dp to
        // the tip, then back up to 4 dp left. Filling the path closes the triangle.
        bubblePath.moveTo(
            arrowX + arrowHalfWidth,
            bubbleRect.bottom
        )
        bubblePath.lineTo(
            arrowX,
            bubbleRect.bottom + arrowHeight
        )
        bubblePath.lineTo(
            arrowX - arrowHalfWidth,
            bubbleRect.bottom
        )
        canvas.drawPath(bubblePath, paint)
    }

}
