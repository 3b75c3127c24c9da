/*
 * Shows parking location and route content as swipeable pages in a ViewPager2, with a TabLayout
 * kept in step, both built from pagerViewModel.tabItemList. The fragment's arguments hold a
 * parcelable bundle that supplies the parking mall for the pager view model and the key of the tab
 * to open first. Each tab selection is logged to analytics and its key is written into a view
 * model scoped to the parent fragment, so this fragment must be hosted inside another fragment.
 * From onCreate on it also takes over back presses, either navigating up or closing the parking
 * activity.
 */
package com.valmera.projectsea.one_parking.location_route.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRoutePagerBinding
import com.valmera.projectsea.one_parking.location_route.pager.adapter.OneParkingLocationRoutePagerPageAdapter
import com.valmera.projectsea.one_parking.location_route.pager.viewmodel.OneParkingLocationRoutePagerViewModel
import com.valmera.projectsea.one_parking.location_route.viewmodel.OneParkingLocationRouteViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingLocationRoutePagerFragment : BaseFragment<FragmentOneParkingLocationRoutePagerBinding>() {

    private val pagerBundle by lazy {
        // toBundle throws when the arguments lack the parcelable, so a fragment built without
        // create() fails the first time pagerBundle is read.
        toBundle(arguments)
    }
    private val pagerViewModel by viewModel<OneParkingLocationRoutePagerViewModel>{
        // The mall is passed to the view model as a Koin parameter; the view model is first
        // resolved when setupViewPager reads tabItemList.
        parametersOf(pagerBundle.parkingMall)
    }

    // shared with the parent fragment
    val locationRouteViewModel: OneParkingLocationRouteViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun layout(): Int = R.layout.fragment_one_parking_location_route_pager

    override fun afterView() {
        super.afterView()
        // The pager is set up first, so it already has its adapter when the tab layout is bound to
        // it.
        setupViewPager(binding)
        setupTabLayout(binding)
    }


    private fun setupTabLayout(binding: FragmentOneParkingLocationRoutePagerBinding) {
        binding.tabLayout.bindWithViewPager2(binding.vp2ParkingLocation, pagerViewModel.tabItemList)
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0; an out-of-range position makes tabItem null, so
                // a null title is logged and a null key is posted.
                val tabPosition = tab?.position ?: 0
                val tabItem = pagerViewModel.tabItemList.getOrNull(tabPosition)
                analyticsTracker.logEvent("parking_location_route_tab") {
                    putParamString("sub_tab", tabItem?.title)
                    putParamString("screen_location", AppStyle.K11.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
                // Observers in the parent fragment's scope receive the selected tab key, or null
                // when no item matched.
                locationRouteViewModel.changeTabLiveData.value = tabItem?.key
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
    companion object {
        fun create(bundle: OneParkingLocationRoutePagerBundle): OneParkingLocationRoutePagerFragment {
            return OneParkingLocationRoutePagerFragment().apply {
                // This key must match the one read in toBundle.
                arguments = bundleOf("EXTRA_LOCATION_ROUTE" to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): OneParkingLocationRoutePagerBundle {
            // A null Bundle or a missing entry both end in the same plain Exception.
            return bundle?.getParcelable<OneParkingLocationRoutePagerBundle>("EXTRA_LOCATION_ROUTE")
                ?: throw Exception("Missing Argument")
        }
    }


    private fun setupViewPager(b: FragmentOneParkingLocationRoutePagerBinding) {
        b.vp2ParkingLocation.adapter =
            OneParkingLocationRoutePagerPageAdapter(this, pagerViewModel.tabItemList)
        b.vp2ParkingLocation.doOnLayout {
            // The flag lives on the fragment rather than on the view, so the bundle's tab is
            // applied on the first layout only; a recreated view does not jump back to it.
            if(initialTabPending){
                // With no currentTab the lookup key is "", and when getPositionByKey gives null
                // the pager opens page 0.
                b.vp2ParkingLocation.currentItem = pagerViewModel.tabItemList.getPositionByKey(pagerBundle.currentTab?.tabKey ?: "") ?: 0
                initialTabPending = false
            }
            if(viewDestroyed){
                viewDestroyed = false
            }
        }
    }

    /**
     * Set in onDestroyView and cleared again on the next layout of the pager.
     */
    private var viewDestroyed = false
    private var initialTabPending = true

    /**
     * Colour and style resources for the tab theme, bound to the layout in onCreateView.
     */
    private val oneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            backgroundColor = R.color.common_white_100,
            backgroundColorSelected = R.color.common_neutral_6,
            backgroundStrokeColor = R.color.common_neutral_4,
            textStyleSelected = R.style.tabItemTextGeneral,
            textColorSelected = R.color.k11_gold_4
        )
    }

    val backPressedCallback: OnBackPressedCallback by lazy {
        // Starts enabled, so every back press is handled here while the fragment's lifecycle keeps
        // it registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Navigates up only when the current destination is the route fragment and an
                // entry lies beneath it. In any other case the activity is finished, and if the
                // host is not a OneParkingActivity the press is consumed with no effect.
                findNavController().let { nc ->
                    if (nc.currentDestination?.id == R.id.oneParkingLocationRouteFragment &&
                        nc.previousBackStackEntry != null
                    ) {
                        nc.navigateUp()
                    } else {
                        // close the parking activity
                        (requireActivity() as? OneParkingActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner ties the callback to this fragment, so
        // it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@OneParkingLocationRoutePagerFragment, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Depends on super.onCreateView having inflated the binding before the theme model is
            // assigned.
            binding.tabThemeModel = oneAppBasicTabsThemeModel
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }
}
