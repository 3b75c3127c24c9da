/*
 * Wraps a TabLayout and links it to a ViewPager2, giving each tab a ParkingTabItemView.
 * Construction sets full size and the initial indicator colour. setupTabsView then builds the tabs
 * from the display model. Its selection listener recolours the indicator and toggles label
 * opacity. Each tab's id carries its pager position so the listener can find the matching item.
 */
package com.valmera.projectsea.parking.nework.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingTabsBinding

class ParkingTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNeworkParkingTabsBinding =
        ViewNeworkParkingTabsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupView()
    }

    fun getIndicatorColor(appStyle: AppStyle): Int {
        return ContextCompat.getColor(context, R.color.al_brown_4)
    }

    fun setupView() {
        // -1 is MATCH_PARENT for both width and height.
        layoutParams = LayoutParams(-1, -1)
        binding.tabLayout.setSelectedTabIndicatorColor(
            getIndicatorColor(AppStyle.getStyleByAppApplication())
        )
    }

    fun setupTabsView(viewPager: ViewPager2, displayModel: ParkingTabsDisplayModel) {
        // TabLayoutMediator needs an adapter when attached, so without one no tabs are built here,
        // but the listener below is still added.
        if (viewPager.adapter != null) {
            TabLayoutMediator(
                binding.tabLayout, viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                val item = displayModel.items[position]
                tab.id = position

                val tabView = ParkingTabItemView(context, item.name)
                tab.customView = tabView

                // Only the tab for the current page is marked at creation; the others keep
                // whatever opacity the layout gives them.
                if (viewPager.currentItem == position) {
                    tabView.selected()
                }
            }.attach()
        }

        // Each call adds another listener, so calling this more than once runs every callback
        // repeatedly.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches the item's position field against the tab id set above, so positions
                // must equal list indexes.
                val item = displayModel.items.firstOrNull {
                    it.position == tab?.id
                }
                item?.let {
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        getIndicatorColor(it.appStyle)
                    )
                }
                val customView = tab?.customView
                if (customView is ParkingTabItemView) {
                    customView.selected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is ParkingTabItemView) {
                    customView.unselected()
                }
            }

            // Reselecting needs no change because the tab already shows as selected.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
