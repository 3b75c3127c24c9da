/*
 * Draws a vertical linear layout shaped like a ticket: a Material shape background with optional
 * rounded corners, semicircular notches cut into both side edges, and a dashed line joining the
 * notches above the last child. Styling is read from XML attributes once, at construction. Each
 * measure pass recomputes the notch offset from the last child and rebuilds the background, and
 * onDraw paints the dash at that same offset. Orientation and background setters are no-ops, so
 * only the vertical layout and the generated shape are used.
 */
package com.valmera.projectsea.k11_coupon.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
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
import com.valmera.projectsea.k11_coupon.R
import kotlin.jvm.JvmOverloads

/**
 * A [LinearLayoutCompat] implementation with dashLine and cuts from left and right.
 */
class CouponLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val dividerPaint = Paint()
    /**
     * Offset of the notch and dash centres from the vertical midpoint, positive downward; NaN
     * means no notch or dash.
     */
    private var notchPosition: Float = Float.NaN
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

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CouponLinearLayout, defStyleAttr, 0)
        notchRadius = ta.getDimension(R.styleable.CouponLinearLayout_notchRadius, 0f)
        cornerRadius = ta.getDimension(R.styleable.CouponLinearLayout_cornerRadius, 0f)
        strokeWidth = ta.getDimension(R.styleable.CouponLinearLayout_strokeWidth, 0f)
        strokeColor = ta.getColor(R.styleable.CouponLinearLayout_strokeColor, Color.TRANSPARENT)
        backgroundColor = ta.getColor(R.styleable.CouponLinearLayout_backgroundColor, Color.TRANSPARENT)
        dashWidth = ta.getDimension(R.styleable.CouponLinearLayout_dashWidth, 0f)
        dashHeight = ta.getDimension(R.styleable.CouponLinearLayout_dashHeight, 0f)
        // A zero or unset gap falls back to dashWidth, giving equal dashes and gaps.
        dashGap = ta.getDimension(R.styleable.CouponLinearLayout_dashGap, 0f).let { defaultValue ->
            if (defaultValue == 0f) dashWidth else defaultValue
        }
        dashMargin = ta.getDimension(R.styleable.CouponLinearLayout_dashMargin, 0f)
        dashColor = ta.getColor(R.styleable.CouponLinearLayout_dashColor, Color.TRANSPARENT)
        ta.recycle()

        dividerPaint.apply {
            style = Paint.Style.FILL
            color = dashColor
            // drawLine uses the stroke width even with FILL style, so dashHeight sets the line's
            // thickness, and round caps extend each dash by half of it at both ends.
            strokeWidth = dashHeight
            strokeCap = Paint.Cap.ROUND
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
        // The superclass is called because this class's own setOrientation ignores its argument.
        super.setOrientation(VERTICAL)
    }

    /**
     * Builds a new drawable on each call; a NaN centerOffset yields plain edges without notches.
     */
    private fun setCouponBackground(centerOffset: Float) {
        val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()

        if (cornerRadius > 0f) {
            shapeAppearanceModelBuilder
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(cornerRadius)
        }

        // Edges are traversed clockwise, so the left edge runs bottom to top and takes the negated
        // offset for both notches to sit at the same height.
        if (!centerOffset.isNaN()) {
            shapeAppearanceModelBuilder
                .setLeftEdge(NotchCutoutEdgeTreatment(notchRadius, -centerOffset))
                .setRightEdge(NotchCutoutEdgeTreatment(notchRadius, centerOffset))
        }

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModelBuilder.build())

        if (backgroundColor != Color.TRANSPARENT) {
            materialShapeDrawable.fillColor = ColorStateList.valueOf(backgroundColor)
        }

        // An outline is set only when both stroke width and stroke colour are given.
        if (strokeWidth != 0f && strokeColor != Color.TRANSPARENT) {
            materialShapeDrawable.apply {
                this.strokeWidth = this@CouponLinearLayout.strokeWidth
                strokeColor = ColorStateList.valueOf(this@CouponLinearLayout.strokeColor)
            }
        }

        super.setBackground(materialShapeDrawable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Example: notchRadius 8 and dashMargin 4 inset the dash by 12 on each side, so it is
        // drawn only when width exceeds 24.
        if (!notchPosition.isNaN()) {
            val left = notchRadius + dashMargin
            if (2 * left < width) {
                val top = measuredHeight / 2 + notchPosition
                val right = width - left
                canvas.drawLine(left, top, right, top, dividerPaint)
            }
        }
    }

    /**
     * Places the notches and the dashed line above the last child, if the layout is tall enough.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // NaN means no notch, so a layout that shrinks or loses children drops its notches and
        // dash.
        notchPosition = Float.NaN

        // Requires at least two children and room for a notch radius plus a corner radius on each
        // side of the notch.
        if (childCount > 1 && measuredHeight >= 2 * (notchRadius + cornerRadius)) {
            getChildAt(childCount - 1)?.also { child ->
                val height = with(child) {
                    measuredHeight +
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }

                // Both the part below the notch and the part above it must fit notchRadius plus
                // cornerRadius, keeping the notch arcs clear of the rounded corners.
                if (paddingBottom + height >= notchRadius + cornerRadius &&
                    measuredHeight - paddingBottom - height >= notchRadius + cornerRadius
                ) {
                    // Example: measuredHeight 200, last child 60 including margins and
                    // paddingBottom 10 give 100 - 60 - 10 = 30, putting notches and dash at y 130,
                    // the top of that child's margin box.
                    notchPosition = (measuredHeight / 2 - height - paddingBottom).toFloat()
                }
            }
        }
        // Runs on every measure, NaN included, so the background follows the latest notch state.
        setCouponBackground(notchPosition)
    }

    /**
     * Ignored; the layout stays vertical as set in init.
     */
    override fun setOrientation(orientation: Int) {}

    /**
     * Ignored, so only the drawable from setCouponBackground is shown.
     */
    override fun setBackground(background: Drawable?) {}

    /**
     * The element class for [CouponLinearLayout] to draw its notches by using [NotchCutoutEdgeTreatment]
     */
    class NotchCutoutEdgeTreatment(
        private val notchRadius: Float,
        private val offsetToCenter: Float,
    ) : EdgeTreatment() {
        /**
         * Draws one edge in local coordinates from (0, 0) to (length, 0), with a semicircle of
         * notchRadius, scaled by interpolation, centred at center + offsetToCenter.
         */
        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath,
        ) {
            /** Ignore notch */
            if (notchRadius == 0f || 2 * notchRadius >= length) {
                // A zero radius, or a diameter reaching the edge length, leaves the edge straight.
                shapePath.lineTo(length, 0f)
                return
            }

            val radius = notchRadius * interpolation
            val rectLeft = center + offsetToCenter - radius
            val arcTop = -radius
            val rectRight = center + offsetToCenter + radius
            val arcBottom = radius

            shapePath.lineTo(rectLeft, 0f)
            // Starting at 180 degrees and sweeping -180 passes through positive y, which in the
            // edge frame points into the shape, so the semicircle is cut inward.
            shapePath.addArc(rectLeft, arcTop, rectRight, arcBottom, 180f, -180f)
            shapePath.lineTo(length, 0f)
        }
    }
}
