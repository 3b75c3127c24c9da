/*
 * Draws a divider drawable under each RecyclerView child except the first, spanning the list width
 * inside its horizontal padding.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class DividerItemDecoration(
    context: Context,
    dividerResId: Int,
) : RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // The first child gets no divider below it
        val childCount = parent.childCount
        // Indices count the child views currently laid out, not adapter positions.
        for (i in 1 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Example: a child with bottom 200, bottom margin 8 and a drawable 2 pixels high gets
            // bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable?.intrinsicHeight!!

            with(drawable ?: return) {
                setBounds(left, top, right, bottom)
                draw(canvas)
            }
        }
    }
}
