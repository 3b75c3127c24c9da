/*
 * A FrameLayout that wraps a TabLayout, links it to a ViewPager2 and colors it by AppStyle.
 * setupTabsView attaches a TabLayoutMediator that fills each tab from the display model, using a
 * skeleton view or a title. It does so only when the pager already has an adapter. Setting
 * appStyle pushes the theme into the binding and the view background.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.disableTooltip
import com.valmera.projectsea.home.databinding.ViewHomeFeedTabsBinding

class HomeFeedTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHomeFeedTabsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setupTabsView has run with a pager that has an adapter.
     */
    private var attachedMediator: TabLayoutMediator? = null

    var appStyle: AppStyle? = null
        set(value) {
            field = value
            // A null style leaves the previous theme and background in place.
            value?.let {
                val theme = HomeFeedTabsThemeModel.getTheme(it)
                binding.themeModel = theme
                setBackgroundColor(ContextCompat.getColor(context, theme.colorContentBg))
            }
        }

    init {
        // Starts out of skeleton mode. setupTabsView turns it on when any display item is a
        // Skeleton.
        binding.isSkeletonMode = false
        applyLayoutParams()
    }

    fun applyLayoutParams() {
        // Overwrites whatever layout params were set before, giving full parent width and content
        // height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setupListener(listener: TabLayout.OnTabSelectedListener) {
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    fun setupTabsView(
        viewPager: ViewPager2,
        displayModel: HomeFeedTabsDisplayModel,
        appStyle: AppStyle
    ) {
        viewPager.adapter?.let {
            // A single Skeleton item anywhere puts the whole bar into skeleton mode.
            binding.isSkeletonMode = displayModel.items.any { it is HomeFeedTabsItem.Skeleton }
            // Links the tab layout to the view pager, detaching the mediator of an earlier call
            attachedMediator?.detach()
            val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, viewPager) { tab, i ->
                bindTab(displayModel, this, appStyle, tab, i)
            }
            tabLayoutMediator.attach()
            attachedMediator = tabLayoutMediator
        }
        // Runs even when the pager has no adapter and nothing else was bound.
        binding.tabLayout.disableTooltip()
    }

    private fun bindTab(
        displayModel: HomeFeedTabsDisplayModel,
        view: HomeFeedTabsView,
        appStyle: AppStyle,
        tab: TabLayout.Tab,
        i: Int
    ) {
        // The mediator asks for tabs by the adapter's count, which can exceed the display model's
        // items. Those extra tabs get no text or custom view.
        if (i < displayModel.items.size) {
            val item = displayModel.items[i]
            if (item is HomeFeedTabsItem.Skeleton) {
                // The skeleton takes the appStyle argument, not this view's appStyle property.
                tab.customView = TabsSkeletonView(
                    view.context,
                    null,
                    0,
                    appStyle
                )
            } else if (item is HomeFeedTabsItem.Tab) {
                tab.text = item.title
                tab.contentDescription = item.contentDescriptionTab
            }
        }
    }
}
