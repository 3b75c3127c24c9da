/*
 * Shows a tabbed pager of parking pages for one tower, using the tower id and name passed in the
 * fragment arguments. create stores a ParkingMainBundle under a fixed key, and the lazy bundle
 * reads it back on first use. onCreateView puts the action bar and loading models on the binding,
 * afterView builds the pager and tab strip, and observe switches to the second tab when the view
 * model reports a visit from the request-received page. The system back button and the action bar
 * back button both close the host activity.
 */
package com.valmera.projectsea.parking.nework.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMainBinding
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.parking.nework.NeworkParkingRoutine
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingPageAdapter
import com.valmera.projectsea.parking.nework.base.BaseNeworkParkingFragment
import com.valmera.projectsea.parking.nework.ui.tab.ParkingTabsDisplayModel

class NeworkParkingMainFragment : BaseNeworkParkingFragment<FragmentNeworkParkingMainBinding>() {
    /**
     * Lazy, so the theme is built only once, on its first access in onCreateView.
     */
    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            textFont = Style2.heading3,
            icon = AssetFile.Image("K11oneapp_al_back"),
            image = null,
            colorText = R.color.common_white_100,
            colorIcon = R.color.al_blue_6
        )
    }

    /**
     * The back lambda calls onBackClick, the same path that the system back press takes.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            title = getAppString("v4_al_nework_parking_reserve_header"),
            onBack = {
                onBackClick()
            }
        )
    }

    /**
     * Reads the arguments on first access and throws "Argument is missing" if the fragment was not
     * made through create or if a null bundle was stored.
     */
    val bundle: ParkingMainBundle by lazy { toBundle(arguments) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout and sets up binding, so the models can only be applied after
        // it returns.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.apply {
                this.actionbarModel = this@NeworkParkingMainFragment.actionbarModel
                this.actionbarThemeModel = this@NeworkParkingMainFragment.actionbarThemeModel
                this.loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light,
                    style = AppStyle.getStyleByAppApplication()
                )
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_nework_parking_main

    /**
     * Closes the activity and returns true to mark the press as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun afterView() {
        super.afterView()
        setupViewPager()
    }

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle, so updates stop when the view is destroyed. A false value
        // leaves the current tab as it is.
        parkingViewModel.isFromRequestReceivedPageLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.apply {
                    // Switch to the second tab
                    viewpager.currentItem = ParkingTabsDisplayModel.getParkingTabItems(
                        bundle.towerId,
                        bundle.towerName
                    )[1]
                        .position
                }
            }
        }
    }

    private fun setupViewPager() {
        val items = ParkingTabsDisplayModel.getParkingTabItems(bundle.towerId, bundle.towerName)
        binding.viewpager.adapter =
            NeworkParkingPageAdapter(fragmentManager = childFragmentManager, tabItems = items, lifecycle = lifecycle)
        // The starting tab comes from the endpoint in the view model's bundle, not from this
        // fragment's bundle: reserve gives 0, history gives 1, and any other endpoint gives 0.
        binding.viewpager.currentItem = when (parkingViewModel.bundle.endPoint) {
            is NeworkParkingEndPoint.NeworkReserve -> 0
            is NeworkParkingEndPoint.NeworkHistory -> 1
            else -> 0
        }

        // Uses the same items list as the adapter, so the tab labels match the pages.
        binding.tabsLayout.setupTabsView(
            viewPager = binding.viewpager,
            displayModel = ParkingTabsDisplayModel(items)
        )
    }

    override fun onBackClick() {
        // with(NeworkParkingRoutine) brings goToClose into scope. The cast throws if the fragment
        // is hosted by another activity.
        with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).goToClose(
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        ) }
    }

    companion object {
        /**
         * A null bundle is still stored under the key, so the later toBundle call throws.
         */
        fun create(bundle: ParkingMainBundle?) = NeworkParkingMainFragment().apply {
            arguments = Bundle().also { args ->
                args.putParcelable(
                    "BUNDLE_PARKING",
                    bundle
                )
            }
        }

        fun toBundle(bundle: Bundle?): ParkingMainBundle =
            bundle?.getParcelable<ParkingMainBundle>("BUNDLE_PARKING") ?: throw Exception("Argument is missing")
    }
}
