/*
 * Draws a drawable divider across the list's padded width under each visible row except the last
 * one. The drawable is resolved once from the resource id when the decoration is built, then given
 * new bounds and drawn again for every row in each onDraw pass.
 */
package com.valmera.projectsea.base.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
open class SimpleDividerItemDecoration(
    context: Context,
    @DrawableRes drawable: Int,
) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = ContextCompat.getDrawable(context, drawable)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            // The divider's thickness is its intrinsic height, and it starts just below the
            // child's bottom margin. For example, a row ending at 200 with a margin of 8 and a 2px
            // drawable gets a divider spanning 208 to 210. A null drawable throws here.
            val dividerBottom = dividerTop + divider?.intrinsicHeight!!

            // no divider below the last child
            if (i != childCount - 1) {
                divider?.setBounds(
                    dividerLeft,
                    dividerTop,
                    dividerRight,
                    dividerBottom,
                )
                divider?.draw(c)
            }
        }
    }

    companion object {
        val TAG = SimpleDividerItemDecoration::class.simpleName
    }
}
