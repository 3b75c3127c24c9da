/*
 * Draws a drawable as a horizontal divider under each child currently attached to a RecyclerView.
 * The divider spans the list's width inside its left and right padding, and its height is the
 * drawable's intrinsic height.
 */
package com.valmera.projectsea.core.directory.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class SimpleDividerItemDecoration(
    context: Context, drawable: Int
) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = ContextCompat.getDrawable(context, drawable)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        // The right edge stops at the right padding, so the divider never extends into it.
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Only children that are attached now are visited, not every item in the adapter.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // For example, a child bottom of 200, a bottomMargin of 8 and an intrinsic height of 2
            // give bounds from 208 to 210.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider?.intrinsicHeight!!

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }
}
