/*
 * Hosts a TabLayout that mirrors a ViewPager2 and builds one NotificationTabItemView per page from
 * a NotificationTabsDisplayModel. setupTabsView attaches a TabLayoutMediator, which binds each tab
 * through bindTabItem, and then registers a selection listener. That listener recolours the
 * indicator by the selected item's AppStyle and switches the custom tab views between selected and
 * unselected. It finds the item by matching the tab id that binding sets against each item's
 * position.
 */
package com.valmera.projectsea.notification.membercenter.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.ViewNotificationTabsBinding

class NotificationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding =
        ViewNotificationTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        // The view fills its parent, and the indicator starts in the colour of the app-wide style
        // until a selection changes it.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tabLayout.setSelectedTabIndicatorColor(getIndicatorColor(AppStyle.getStyleByAppApplication()))
    }

    fun setupTabsView(viewPager: ViewPager2, displayModel: NotificationTabsDisplayModel) {
        // TabLayoutMediator.attach throws when the pager has no adapter, so without one no tabs
        // are built, but the listener below is still added.
        if (viewPager.adapter != null)
            TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                bindTabItem(displayModel, this@NotificationTabView, viewPager, tab, position)
            }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches on tab id, which bindTabItem sets to the page position; if no item has
                // that position, the indicator colour is left unchanged.
                displayModel.items.find { it.position == tab?.id }?.let {
                    binding.tabLayout.setSelectedTabIndicatorColor(getIndicatorColor(it.appStyle))
                }

                val customView = tab?.customView
                if (customView is NotificationTabItemView)
                    customView.selected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is NotificationTabItemView)
                    customView.unselected()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun getSizedIcon(appStyle: AppStyle): AssetFile.Image {
        return Placeholder.sizeIcon(appStyle)
    }

    /**
     * K11, AL and KDP each map to their own colour resource; null or any other style falls back to
     * common_black_100.
     */
    private fun getIndicatorColor(appStyle: AppStyle?): Int {
        return when(appStyle) {
            AppStyle.K11 -> ContextCompat.getColor(context, R.color.k11_gold_4)
            AppStyle.AL -> ContextCompat.getColor(context, R.color.al_brown_4)
            AppStyle.KDP -> ContextCompat.getColor(context, R.color.kdp_gold_3)
            else -> ContextCompat.getColor(context, R.color.common_black_100)
        }
    }

    companion object {
        private fun bindTabItem(displayModel: NotificationTabsDisplayModel, tabView: NotificationTabView, viewPager: ViewPager2, tab: TabLayout.Tab, position: Int) {
            // Indexes items by page position, so the list must have at least as many entries as
            // the adapter has pages.
            val item = displayModel.items[position]

            tab.id = position
            tab.customView = NotificationTabItemView(tabView.context, item.icon, tabView.getSizedIcon(item.appStyle), item.name, item.iconUrl)

            // On the first attach the selection listener is not registered yet, so the tab for the
            // current page is marked selected here directly.
            if (viewPager.currentItem == position)
                (tab.customView as NotificationTabItemView).selected()
        }
    }
}
