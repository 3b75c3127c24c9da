/*
 * Draws a stroked border over an ImageFilterView and follows its rounded corners. The two
 * constructors that take attributes call init(attrs), which reads the border color and width once.
 * The one-argument constructor leaves the width at 0, so no border is drawn. onDraw takes the
 * outline from roundPercent first, then from round, and otherwise draws a plain rectangle.
 */
package nwg.kdp.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import nwg.kdp.base.R

class BorderImageView : ImageFilterView {
    private var borderColor: Int = 0
    private var borderWidth: Int = 0
    private val paint = Paint()
    private val path = Path()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * This runs before the secondary constructor bodies, so the paint is already a stroke when
     * init sets its color and width.
     */
    init {
        paint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    fun init(attributeSet: AttributeSet) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BorderImageView
        ).apply {
            borderColor = getColor(R.styleable.BorderImageView_borderColor, Color.TRANSPARENT)
            borderWidth = getDimensionPixelSize(R.styleable.BorderImageView_borderWidth, 0)
            paint.color = borderColor
            paint.strokeWidth = borderWidth.toFloat()
            invalidate()
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border is drawn after the image, so it lies on top. The stroke is centered on the
        // outline, so half of its width falls outside the view's edges.
        if (borderWidth > 0) {
            when {
                roundPercent > 0.0f -> {
                    // The radius is a fraction of half the shorter side. For example, a 100x60
                    // view with roundPercent 1.0 gets 60 * 1.0 / 2 = 30, which makes a pill shape.
                    val round = minOf(width, height) * roundPercent / 2
                    path.run {
                        // Reset first so the reused path holds only this frame's outline.
                        reset()
                        addRoundRect(
                            0.0f,
                            0.0f,
                            width.toFloat(),
                            height.toFloat(),
                            round,
                            round,
                            Path.Direction.CW
                        )
                    }
                    canvas.drawPath(path, paint)
                }
                round > 0.0f -> {
                    path.run {
                        reset()
                        addRoundRect(
                            0.0f,
                            0.0f,
                            width.toFloat(),
                            height.toFloat(),
                            round,
                            round,
                            Path.Direction.CW
                        )
                    }
                    canvas.drawPath(path, paint)
                }
                else -> {
                    canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
                }
            }
        }
    }
}
