/*
 * A horizontal tab strip kept in step with a ViewPager2. setup inflates one item view per Tab into
 * the inner LinearLayout, with fixed spacers between items, and updateTabs then restyles every
 * item from the pager's current page. Selection flows two ways: a tap moves the pager and
 * refreshes, and a swipe fires the registered page callback, which refreshes too. Title and badge
 * colors are functions of the selected page index, so they are recomputed on each refresh. With no
 * pager attached, page 0 counts as selected.
 */
package com.valmera.projectsea.al_eshop.ui

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopTabLayoutBinding
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopTabLayoutItemBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.setOnClick

class ALEshopTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAlEshopTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val tabLayout: LinearLayout = binding.tabLayout

    private var viewPager: ViewPager2? = null
    private var tabs: List<Tab> = emptyList()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTabs()
        }
    }

    /**
     * Any exception from setCurrentItem is swallowed, so updateTabs still runs; with no pager the
     * call is skipped and tab 0 stays highlighted.
     */
    private val onTabClick: (Int) -> Unit = { index ->
        kotlin.runCatching {
            viewPager?.setCurrentItem(index)
        }
        updateTabs()
    }

    fun setUpWithViewPager(viewPager2: ViewPager2) {
        // The callback is removed from any earlier pager first, so only one pager drives these
        // tabs at a time.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setup(tabs: List<Tab>, @ColorInt indicatorColor: Int) {
        this.tabs = tabs
        // Children end up ordered item, Space, item, and so on; updateTabs relies on that order
        // when it drops the Space views and pairs the remaining views with tabs by position.
        tabLayout.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val tabBinding = ViewAlEshopTabLayoutItemBinding.inflate(LayoutInflater.from(context),
                tabLayout,
                false
            )

            tabBinding.indicator.background = createIndicatorDrawable(indicatorColor)

            // index is the tab's list position, not its child index: the third tab is child 4
            // because of spacers, but reports 2.
            tabBinding.root.setOnClick { onTabClick(index) }
            tabLayout.addView(tabBinding.root)
            // Spacers go only between items, so 3 tabs give 5 children.
            if (index != tabs.lastIndex) {
                val space = Space(context).apply {
                    minimumWidth = 12f.dpToPx(context)
                }
                tabLayout.addView(space)
            }
        }
        updateTabs()
    }

    private fun createBadgeBackground(@ColorInt backgroundColor: Int): ShapeDrawable {
        val cornerRadius = 49f.dpToPxFloat(context)
        // The eight floats are x and y radii for the four corners, all equal here.
        val shape = RoundRectShape(
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            null, null
        )
        return ShapeDrawable(shape).apply {
            paint.color = backgroundColor
        }
    }

    private fun createIndicatorDrawable(@ColorInt indicatorColor: Int): ShapeDrawable {
        val cornerRadius = 32f.dpToPxFloat(context)
        val indicatorHeight = 2f.dpToPx(context)
        val indicatorWidth = 16f.dpToPx(context)
        val shape = RoundRectShape(
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            null, null
        )
        return ShapeDrawable(shape).apply {
            // View uses a background's intrinsic size as its minimum size, so the item view is at
            // least 16dp by 2dp.
            intrinsicWidth = indicatorWidth
            intrinsicHeight = indicatorHeight
            paint.color = indicatorColor
        }
    }


    private fun updateTabs() {
        val currentViewPagerItemIndex = viewPager?.currentItem ?: 0
        // Spacer views between the tab items are skipped
        val tabsFiltered = tabLayout.children.filter { it !is Space }
        val tabsIterator = tabsFiltered.iterator()
        tabs.forEachIndexed { index, tab ->
            val tabView = kotlin.runCatching { tabsIterator.next() }.getOrNull() ?: return@forEachIndexed
            // A child without an item binding still uses up one tab, which is then left unstyled.
            val itemItemBinding = DataBindingUtil.getBinding<ViewAlEshopTabLayoutItemBinding>(tabView) ?: return@forEachIndexed
            itemItemBinding.tabItemText.text = tab.title
            // The color function receives the selected page index, e.g. 2 while the third page is
            // shown, not this tab's own index.
            itemItemBinding.tabItemText.setTextColor(tab.titleColor(currentViewPagerItemIndex))

            val tabBadgeSettings = tab.badgeText
            // Null or empty badge text hides the badge.
            itemItemBinding.tabItemBadge.isVisible = !tabBadgeSettings.isNullOrEmpty()
            itemItemBinding.tabItemBadge.text = tab.badgeText.orEmpty()

            // A missing color function clears the background to null; otherwise a new drawable is
            // built on each refresh.
            itemItemBinding.tabItemBadge.background = tab.badgeBackgroundColor?.let { createBadgeBackground(it(currentViewPagerItemIndex)) }

            // INVISIBLE rather than GONE keeps the indicator's space, so the item's size does not
            // change when the selection moves.
            itemItemBinding.indicator.visibility = if (currentViewPagerItemIndex == index) View.VISIBLE else View.INVISIBLE
            // When no description is given, the text view keeps the description it already has.
            if (!tab.tabContentDescription.isNullOrEmpty()) {
                itemItemBinding.tabItemText.contentDescription = tab.tabContentDescription
            }
        }
    }

    /**
     * Both color fields map the selected page index to an ARGB color int.
     */
    data class Tab(
        val title: String,
        val titleColor: (Int) -> Int,
        val badgeText: String?,
        val badgeBackgroundColor: ((Int) -> Int)?,
        val tabContentDescription: String? = null,
    )
}
