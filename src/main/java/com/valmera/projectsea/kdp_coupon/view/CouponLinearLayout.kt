/*
 * Draws a vertical layout shaped like a ticket, with an optional rounded, filled and stroked
 * background. Half-circle notches are cut into both side edges and joined by a dashed line. Each
 * onMeasure finds where the last child's margin box begins, stores that height relative to the
 * vertical center as notchOffset, and rebuilds the background from it. onDraw then draws the dash
 * at the same height. Notches and dash appear only with at least two children and enough room from
 * the top and bottom edges.
 */
package com.valmera.projectsea.kdp_coupon.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.valmera.projectsea.kdp_coupon.R

import kotlin.jvm.JvmOverloads

class CouponLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Dash paint, configured once in init and reused by every onDraw.
     */
    private val paint = Paint()
    private val notchRadius: Float
    private val cornerRadius: Float
    private val strokeWidth: Float
    private val strokeColor: Int
    private val backgroundColor: Int
    private val dashWidth: Float
    private val dashHeight: Float
    private val dashGap: Float
    private val dashMargin: Float
    private val dashColor: Int
    /**
     * NaN means no notch or dash line; every onMeasure recomputes it.
     */
    private var notchOffset: Float = Float.NaN

    init {
        // Every dimension and color defaults to 0 when its attribute is missing, and later checks
        // treat 0 as off.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CouponLinearLayout,
            defStyleAttr,
            0
        )

        notchRadius = a.getDimension(R.styleable.CouponLinearLayout_notchRadius, 0f)
        cornerRadius = a.getDimension(R.styleable.CouponLinearLayout_cornerRadius, 0f)
        strokeWidth = a.getDimension(R.styleable.CouponLinearLayout_strokeWidth, 0f)
        strokeColor = a.getColor(R.styleable.CouponLinearLayout_strokeColor, 0)
        backgroundColor = a.getColor(R.styleable.CouponLinearLayout_backgroundColor, 0)
        dashWidth = a.getDimension(R.styleable.CouponLinearLayout_dashWidth, 0f)
        dashHeight = a.getDimension(R.styleable.CouponLinearLayout_dashHeight, 0f)
        // An unset or zero gap falls back to dashWidth, giving equal dashes and gaps.
        dashGap = a.getDimension(R.styleable.CouponLinearLayout_dashGap, 0f)
            .let { gap -> if (gap == 0f) dashWidth else gap }
        dashMargin = a.getDimension(R.styleable.CouponLinearLayout_dashMargin, 0f)
        dashColor = a.getColor(R.styleable.CouponLinearLayout_dashColor, 0)

        a.recycle()

        // Stroke width is the dash thickness, and round caps extend each dash by half that
        // thickness at both ends; the intervals alternate dashWidth drawn and dashGap skipped.
        paint.apply {
            style = Paint.Style.FILL
            color = dashColor
            strokeWidth = dashHeight
            strokeCap = Paint.Cap.ROUND
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }

        // Calls super directly because the override below ignores every call.
        super.setOrientation(LinearLayoutCompat.VERTICAL)
    }

    /**
     * Ignored so that neither XML nor code can replace the generated shape; setCouponBackground
     * goes through super instead.
     */
    override fun setBackground(background: Drawable?) {}

    /**
     * Ignored to keep the layout vertical, which the notch placement in onMeasure relies on.
     */
    override fun setOrientation(orientation: Int) {}

    private fun setCouponBackground(offsetToCenter: Float) {
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()
        if (cornerRadius > 0) shapeAppearanceModelBuilder.setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(cornerRadius)
        // The left edge gets the negated offset because Material traces edges clockwise. The left
        // side therefore runs bottom to top, and positions along it are mirrored.
        if (!offsetToCenter.isNaN()) shapeAppearanceModelBuilder
            .setLeftEdge(NotchCutoutEdgeTreatment(notchRadius, -offsetToCenter))
            .setRightEdge(NotchCutoutEdgeTreatment(notchRadius, offsetToCenter))

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModelBuilder.build())
        // Zero, the default, means no fill color is applied.
        if (backgroundColor != 0) shapeDrawable.fillColor =
            ColorStateList.valueOf(backgroundColor)
        if (strokeWidth != 0f && strokeColor != 0) {
            shapeDrawable.strokeWidth = strokeWidth
            shapeDrawable.strokeColor = ColorStateList.valueOf(strokeColor)
        }

        super.setBackground(shapeDrawable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips the dash when margins plus notch radii on both sides leave no positive length. The
        // y value is the notch center; for example, notchOffset 30 in a 200px-tall view gives y
        // 130. It is drawn before the children, so overlapping children cover it.
        if (!notchOffset.isNaN() && (dashMargin + notchRadius) * 2 < width) {
            canvas.drawLine(
                dashMargin + notchRadius,
                measuredHeight / 2 + notchOffset,
                width - (dashMargin + notchRadius),
                measuredHeight / 2 + notchOffset,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Reset first so that a layout which no longer qualifies loses its notches.
        notchOffset = Float.NaN
        // Two children are needed so the cut separates the last child from the rest, and the
        // height must fit two notch-plus-corner spans.
        if (childCount > 1 && measuredHeight >= (notchRadius + cornerRadius) * 2) {
            // bottom is the last child's full vertical space: its measured height plus top and
            // bottom margins.
            getChildAt(childCount - 1)?.also { child ->
                val height =
                    child.measuredHeight + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                val bottom =
                    height + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                // The cut must leave notchRadius plus cornerRadius both below it and above it, so
                // a notch never overlaps a rounded corner.
                if (paddingBottom + bottom >= notchRadius + cornerRadius && measuredHeight - paddingBottom - bottom >= notchRadius + cornerRadius)
                    // Example: measuredHeight 200, paddingBottom 10 and a 50px child with margins
                    // 4 and 6 give bottom 60 and offset 100 - 60 - 10 = 30. That puts the cut at y
                    // 130, the top of the child's top margin.
                    notchOffset = (measuredHeight / 2 - bottom - paddingBottom).toFloat()
            }
        }
        // Runs on every measure pass and builds a new drawable each time, so the notches follow
        // changes in child size.
        setCouponBackground(notchOffset)
    }

    /**
     * Straight edge with a single half-circle notch, centered offsetToCenter away from the edge's
     * midpoint.
     */
    private class NotchCutoutEdgeTreatment(private val notchRadius: Float, private val offsetToCenter: Float) : EdgeTreatment() {

        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            // A zero radius, or a notch at least as wide as the edge, falls back to a plain
            // straight edge.
            if (notchRadius == 0f || notchRadius * 2 >= length) {
                shapePath.lineTo(length, 0f)
                return
            }

            // Scaled by the drawable's interpolation, so the notch shrinks as interpolation moves
            // toward 0.
            val notchRadius = notchRadius * interpolation
            val centerOffset = center + offsetToCenter

            shapePath.lineTo(centerOffset - notchRadius, 0f)
            // Sweeping -180 degrees from 180 passes through positive y, the side Material treats
            // as inside, so the arc carves a half circle into the shape before the edge resumes.
            shapePath.addArc(centerOffset - notchRadius, -notchRadius, centerOffset + notchRadius, notchRadius, 180f, -180f)
            shapePath.lineTo(length, 0f)
        }
    }
}
