/*
 * getItemOffsets reserves a gap below each row, and onDraw paints a rectangle into that gap. Both
 * go through isLast, so the final adapter item gets neither gap nor line.
 */
package com.valmera.projectsea.base.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/** A line of [color], [heightPx] tall, below every row of a vertical list but the last. */
class ColorDividerItemDecoration(
    @ColorInt color: Int,
    private val heightPx: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * A view with no adapter position counts as last and gets no gap. With no adapter, count is 0,
     * so every position counts as last.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the line and position 4 does not.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else heightPx)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The line spans the list's width inside its left and right padding.
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Starts at the child's bottom edge, filling the offset gap below it.
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + heightPx, paint)
        }
    }
}
