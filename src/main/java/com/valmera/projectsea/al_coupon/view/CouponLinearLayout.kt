/*
 * Draws a coupon-shaped card behind a vertical stack of children, split into an upper part and a
 * bottom part made of the last child. After each measure, the divider between the last child and
 * the rest is found and stored in dividerOffset, which is NaN when there is no room for it. That
 * field then drives both the background and the dashed line drawn across the card. The background
 * is a MaterialShapeDrawable with rounded corners and a semicircular notch on each side edge at
 * the divider.
 */
package com.valmera.projectsea.al_coupon.view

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
import com.valmera.projectsea.al_coupon.R

class CouponLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Thickness comes from strokeWidth, because drawLine ignores the FILL style and strokes the
     * line.
     */
    private val dashPaint = Paint()

    //Notch
    private val notchRadius: Float

    //Background
    private val cornerRadius: Float
    private val strokeWidth: Float
    private val strokeColor: Int
    private val backgroundColor: Int

    //Dash
    private val dashWidth: Float
    private val dashHeight: Float
    private val dashGap: Float
    private val dashMargin: Float
    private val dashColor: Int

    //Dynamic param
    private var dividerOffset: Float = Float.NaN

    init {
        // Every attribute defaults to 0, and a 0 size or colour turns its feature off further
        // down.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.CouponLinearLayout,
            defStyleAttr,
            0,
        )

        notchRadius = ta.getDimension(R.styleable.CouponLinearLayout_notchRadius, 0f)

        cornerRadius = ta.getDimension(R.styleable.CouponLinearLayout_cornerRadius, 0f)
        strokeWidth = ta.getDimension(R.styleable.CouponLinearLayout_strokeWidth, 0f)
        strokeColor = ta.getColor(R.styleable.CouponLinearLayout_strokeColor, 0)
        backgroundColor = ta.getColor(R.styleable.CouponLinearLayout_backgroundColor, 0)

        dashWidth = ta.getDimension(R.styleable.CouponLinearLayout_dashWidth, 0f)
        dashHeight = ta.getDimension(R.styleable.CouponLinearLayout_dashHeight, 0f)
        // An unset or zero gap reuses dashWidth, so the dashes and the gaps come out equal.
        dashGap = ta.getDimension(R.styleable.CouponLinearLayout_dashGap, 0f).let {
            if (it == 0f) dashWidth else it
        }
        dashMargin = ta.getDimension(R.styleable.CouponLinearLayout_dashMargin, 0f)
        dashColor = ta.getColor(R.styleable.CouponLinearLayout_dashColor, 0)

        ta.recycle()

        dashPaint.apply {
            style = Paint.Style.FILL
            color = dashColor
            strokeWidth = dashHeight
            // Round caps extend each dash by half of dashHeight at both ends, which visually
            // shortens the gaps.
            strokeCap = Paint.Cap.ROUND
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }

        // Goes through super, because the overridden setOrientation ignores every call.
        super.setOrientation(VERTICAL)
    }

    /**
     * Builds a new drawable on every measure pass, so the notches follow the current divider
     * position.
     */
    private fun setCouponBackground(offsetToCenter: Float) {

        val shapeAppearanceModel =
            ShapeAppearanceModel.builder()
                .apply {
                    //Set corner
                    if (cornerRadius > 0f) {
                        setAllCorners(RoundedCornerTreatment()).setAllCornerSizes(cornerRadius)
                    }

                    //Set notch
                    if (!offsetToCenter.isNaN()) {
                        // The left edge is traversed bottom to top, so the offset is negated to
                        // keep both notches at the same height.
                        setLeftEdge(NotchCutoutEdgeTreatment(notchRadius, -offsetToCenter))
                            .setRightEdge(NotchCutoutEdgeTreatment(notchRadius, offsetToCenter))
                    }
                }
                .build()

        MaterialShapeDrawable(shapeAppearanceModel).apply {
            //Set color
            if (backgroundColor != 0) {
                fillColor = ColorStateList.valueOf(backgroundColor)
            }

            //Set border
            if (this@CouponLinearLayout.strokeWidth != 0f && this@CouponLinearLayout.strokeColor != 0) {
                this.strokeWidth = this@CouponLinearLayout.strokeWidth
                this.strokeColor = ColorStateList.valueOf(this@CouponLinearLayout.strokeColor)
            }

        }.run {
            // Calls super, because the overridden setBackground drops outside drawables.
            super.setBackground(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //Draw dash
        if (!dividerOffset.isNaN()) {

            // The dash stops dashMargin short of each notch. It is drawn only while its length is
            // positive.
            val startX = dashMargin + notchRadius
            val stopX = width - startX

            if (startX * 2 < width) {
                // Example: with measuredHeight 200 and dividerOffset 40, the line runs at y = 140.
                val startY = measuredHeight / 2 + dividerOffset
                val stopY = startY

                canvas.drawLine(startX, startY, stopX, stopY, dashPaint)
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cleared first, so a layout that no longer fits drops both the notches and the dash.
        dividerOffset = Float.NaN

        //If there is more than one child component, and there is a height for the corner to appear
        if (childCount > 1 && measuredHeight >= (notchRadius + cornerRadius) * 2) {

            getChildAt(childCount - 1)?.let { lastView ->

                //The last view height plus its margins
                val lastViewHeight = (with(lastView) {
                    // Includes only the vertical margins, and only when the params carry margins.
                    // Example: height 200, paddingBottom 20, last child 40 tall, notch plus corner
                    // 30. Both checks pass (60 ≥ 30 and 140 ≥ 30), so the offset is 100 − 40 − 20
                    // = 40. That puts the divider at the top of the last child's margin box.
                    measuredHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                })

                //If both the space below the divider (the last view height plus its margins
                // plus the bottom padding) and the space above it
                // are at least the notch radius plus the corner radius.
                if ((lastViewHeight + paddingBottom >= notchRadius + cornerRadius) && (measuredHeight - paddingBottom - lastViewHeight >= notchRadius + cornerRadius)) {
                    //Offset of the divider from the vertical center
                    dividerOffset =
                        (measuredHeight / 2 - lastViewHeight.toFloat() - paddingBottom)
                }
            }
        }

        //Draw background
        setCouponBackground(dividerOffset)
    }

    /**
     * Ignored, so the coupon drawable set in setCouponBackground is never replaced from outside.
     */
    override fun setBackground(background: Drawable?) {

    }

    /**
     * Ignored, so the layout stays vertical, which the divider maths depend on.
     */
    override fun setOrientation(orientation: Int) {

    }

    class NotchCutoutEdgeTreatment constructor(
        val notchRadius: Float,
        val offsetToCenter: Float,
    ) : EdgeTreatment() {

        //When length is greater than twice the notchRadius,
        // a notch is cut out around the edge center
        // shifted by the offsetToCenter parameter
        override fun getEdgePath(
            length: Float,
            center: Float,
            interpolation: Float,
            shapePath: ShapePath
        ) {
            // A notch that is zero-sized or would fill the whole edge is skipped, and the edge is
            // drawn as a plain line.
            if (notchRadius == 0f || notchRadius * 2 >= length) {
                shapePath.lineTo(length, 0f)
            } else {
                // Scaling by interpolation lets the notch grow or shrink with the shape's
                // interpolation value.
                val notchRadius = notchRadius * interpolation
                val offset = center + offsetToCenter

                shapePath.lineTo(offset - notchRadius, 0f)
                // A half circle of the scaled radius, centred on the shifted edge centre, joining
                // the two straight segments.
                shapePath.addArc(
                    offset - notchRadius, -notchRadius,
                    offset + notchRadius, notchRadius,
                    180f, -180f
                )
                shapePath.lineTo(length, 0f)
            }
        }
    }
}
