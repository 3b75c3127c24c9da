/*
 * Makes a non-reversed linear layout manager whose scrolling along its orientation follows the
 * mutable canScroll flag.
 */
package nwg.kdp.base.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLinearLayoutManager(context: Context, orientation: Int, var canScroll: Boolean = true) :
    LinearLayoutManager(context, orientation, false) {

    override fun canScrollHorizontally(): Boolean {
        // The cross axis never scrolls, whatever canScroll holds.
        return if (orientation == HORIZONTAL) canScroll else false
    }

    override fun canScrollVertically(): Boolean {
        return if (orientation == VERTICAL) canScroll else false
    }
}
