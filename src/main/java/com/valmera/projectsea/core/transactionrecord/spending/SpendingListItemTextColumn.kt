package com.valmera.projectsea.core.transactionrecord.spending

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical container. When [pinSubtitleToBottom] is enabled (default), the last visible child
 * is moved down so that its bottom lines up with the bottom padding edge of this container.
 */
class SpendingListItemTextColumn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var pinSubtitleToBottom: Boolean = true

    init {
        orientation = VERTICAL
    }

    private fun findLastVisibleChild(): View? {
        // Scans from the end so that trailing GONE children are skipped. INVISIBLE children still
        // count.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                return child
            }
        }
        return null
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!pinSubtitleToBottom) return
        val bottomAligned = findLastVisibleChild() ?: return
        // The child is only ever moved down. For example, height 100, paddingBottom 8 and child
        // bottom 70 give an offset of 22. A child already at or below 92 stays where it is.
        val targetBottom = height - paddingBottom
        val dy = targetBottom - bottomAligned.bottom
        if (dy > 0) {
            bottomAligned.offsetTopAndBottom(dy)
        }
    }
}
