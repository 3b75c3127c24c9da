/*
 * Extends the Material TabLayout with one configurable end margin per tab. The margin is read once
 * from the BaseTabLayout styled attributes, defaulting to 8 dp, and is applied as the right margin
 * of every tab view each time a tab is added.
 */
package nwg.kdp.base.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.utils.AppLogger
import nwg.kdp.base.R
import nwg.kdp.base.utils.dpToPx

class BaseTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    var tabMarginEnd = 0

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.BaseTabLayout, defStyleAttr, 0)
        runCatching {
            // If reading the attribute throws, the failure is logged and tabMarginEnd keeps 0, not
            // the 8 dp default.
            tabMarginEnd = arr.getDimensionPixelSize(R.styleable.BaseTabLayout_tabMarginEnd, 8.dpToPx())
        }.onFailure {
            AppLogger.e(it)
        }
        arr.recycle()
    }

    fun applyTabMargins() {
        for (i in 0 until tabCount) {
            // The tab views are taken as the children of the layout's first child, indexed in step
            // with tabCount.
            val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)

            val layoutParams = tabView.layoutParams as MarginLayoutParams
            layoutParams.rightMargin = tabMarginEnd
            tabView.layoutParams = layoutParams
        }

        requestLayout()
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // Margins are reapplied to every tab, not only the new one, so earlier tabs pick up the
        // current tabMarginEnd.
        applyTabMargins()
    }
}
