/*
 * Shows a tab bar linked to a ViewPager2, where the pages and the tabs both come from the pager
 * view model's tabItemList. Each tab selection pushes that tab's key into the main view model,
 * which is shared with the parent fragment. onCreateView puts the tab theme on the binding, and
 * afterView then sets the pager adapter before it binds the tabs.
 */
package com.valmera.projectsea.parking.k11.locationroute.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRoutePagerBinding
import com.valmera.projectsea.parking.k11.locationroute.pager.pageadapter.K11ParkingLocationRoutePagerPageAdapter
import com.valmera.projectsea.parking.k11.locationroute.pager.viewmodel.K11ParkingLocationRoutePagerViewModel
import com.valmera.projectsea.parking.k11.locationroute.viewmodel.K11ParkingLocationRouteMainViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class K11ParkingLocationRoutePagerFragment :
    BaseFragment<FragmentK11ParkingLocationRoutePagerBinding>() {

    companion object {
        fun create(): K11ParkingLocationRoutePagerFragment {
            return K11ParkingLocationRoutePagerFragment()
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_k11_parking_location_route_pager
    }

    /**
     * Scoped to this fragment, unlike mainViewModel below.
     */
    private val viewModel: K11ParkingLocationRoutePagerViewModel by viewModel()

    /**
     * Built once, when onCreateView first reads it, from colour and text-style resources.
     */
    private val tabsThemeModel: OneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(R.color.common_white_100, R.color.common_neutral_6,
            R.color.common_neutral_4, R.style.tabItemTextGeneral,
            R.color.k11_gold_4)
    }

    // Owned by the parent fragment so the main view model is shared with it
    private val mainViewModel: K11ParkingLocationRouteMainViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set before the view is returned, so the layout has the tab colours when it first binds.
        binding.tabThemeModel = tabsThemeModel
        return view

    }

    override fun afterView() {
        super.afterView()
        binding.run {
            // The adapter is set first, so the pager already holds its pages when the tabs are
            // bound to it.
            bindPagerAdapter(binding = this)
            bindTabs(binding = this)
        }
    }

    private fun bindTabs(binding: FragmentK11ParkingLocationRoutePagerBinding) {
        with(binding) {
            // Tabs are built from the same list the adapter pages over, so tab positions and page
            // positions line up.
            tabLayout.bindWithViewPager2(viewPager2 = vp2ParkingLocation, items = viewModel.tabItemList)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0, and a position past the end gives a
                    // null item. For example, position 1 in a two-item list picks the second key,
                    // while position 5 picks null.
                    val item: OneAppBasicTabItem<String>? = viewModel.tabItemList.getOrNull(tab?.position ?: 0)
                    Timber.d("viewModel.tabItemList[vp2ParkingLocation.currentItem].key" + viewModel.tabItemList[vp2ParkingLocation.currentItem].key)
                    // A null item publishes null, so observers of changeTabLiveData must handle a
                    // null key.
                    mainViewModel.changeTabLiveData.value = item?.key

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            })

        }
    }

    private fun bindPagerAdapter(binding: FragmentK11ParkingLocationRoutePagerBinding) {
        // The adapter receives the same tabItemList used for the tabs, so the page count matches
        // the tab count.
        val pageAdapter = K11ParkingLocationRoutePagerPageAdapter(fragment = this, tabList = viewModel.tabItemList)
        binding.vp2ParkingLocation.adapter = pageAdapter
    }
}
