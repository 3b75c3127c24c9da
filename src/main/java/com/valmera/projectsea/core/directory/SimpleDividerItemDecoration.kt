/*
 * Draws a drawable as a horizontal divider beneath each attached RecyclerView child except the
 * last one. Each divider spans the list's width inside its left and right padding. Its height is
 * the drawable's intrinsic height.
 */
package com.valmera.projectsea.core.directory

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class SimpleDividerItemDecoration(context: Context, drawableId: Int): RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    init {
        this.divider = ContextCompat.getDrawable(context, drawableId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin.
            val top = child.bottom + params.bottomMargin
            // If the drawable id resolved to null, this throws on the first child drawn.
            val bottom = top + (this.divider?.intrinsicHeight ?: throw NullPointerException())

            // No divider below the last item
            if (i != childCount - 1) {
                this.divider?.setBounds(left, top, right, bottom)
                this.divider?.draw(c)
            }
        }

    }

    companion object {
        val TAG = SimpleDividerItemDecoration::class.simpleName
    }
}
