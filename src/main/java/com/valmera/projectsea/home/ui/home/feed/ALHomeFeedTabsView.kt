/*
 * Custom FrameLayout that joins its inflated TabLayout to a ViewPager2 through a
 * TabLayoutMediator. Setting appStyle applies a theme and background colour. setupTabsView builds
 * a placeholder view for each Skeleton item and text for each Tab item, and turns on skeleton mode
 * when any Skeleton is present. The mediator is kept in a field so the next setup call can detach
 * it first.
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
import com.valmera.projectsea.home.databinding.ViewHomeFeedTabsAlBinding

class ALHomeFeedTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child right here.
     */
    private val binding = ViewHomeFeedTabsAlBinding.inflate(LayoutInflater.from(context), this, true)

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Starts out of skeleton mode until setupTabsView finds a Skeleton item.
     */
    init {
        // default
        binding.isSkeletonMode = false
        initLayoutParams()
    }

    private fun initLayoutParams() {
        // Full width, with height wrapping the tab strip.
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
    }

    var appStyle: AppStyle? = null
        set(value) {
            field = value
            // A null style only clears the field and keeps the previous theme and background.
            value?.let {
                // Determine color theme
                val themeModel = HomeFeedTabsThemeModel.getTheme(it)
                binding.themeModel = themeModel
                setBackgroundColor(ContextCompat.getColor(context, themeModel.colorContentBg))
            }
        }

    fun setupListener(listener: TabLayout.OnTabSelectedListener) {
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    fun setupTabsView(
        viewPager: ViewPager2,
        displayModel: HomeFeedTabsDisplayModel,
        appStyle: AppStyle
    ) {
        var hasSkeletonTab = false
        // Without an adapter nothing is rebuilt, the old mediator stays attached, and only the
        // tooltip step runs.
        viewPager.adapter?.let {
            hasSkeletonTab = displayModel.items.any { item -> item is HomeFeedTabsItem.Skeleton }
            binding.isSkeletonMode = hasSkeletonTab

            // Each call detaches the previous mediator and attaches a new one. Positions past
            // displayModel.items get a blank tab.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout, viewPager
            ) { tab, position ->
                if (position < displayModel.items.size) {
                    val item = displayModel.items[position]
                    when (item) {
                        is HomeFeedTabsItem.Skeleton -> {
                            // Each skeleton tab gets a fresh placeholder styled with the appStyle
                            // passed in, not the appStyle property.
                            tab.customView = TabsSkeletonView(context, null, 0, appStyle)
                        }

                        is HomeFeedTabsItem.Tab -> {
                            tab.text = item.title
                            tab.contentDescription = item.contentDescriptionTab
                        }
                    }
                }
            }.also { mediator -> mediator.attach() }
        }
        binding.tabLayout.disableTooltip()
    }
}
