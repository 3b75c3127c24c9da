/*
 * Shows a mall's parking offers as ViewPager2 pages with a linked TabLayout, both built from the
 * view model's tab item list. onCreateView fills the binding with theme, action bar, tab and
 * loading models. afterView then sets the pager adapter before binding the tabs, and on the first
 * completed layout jumps to the tab named in the navigation bundle. Tab selections go to the view
 * model, and its tab-change flow is logged as an analytics event. The viewDestroyed and
 * initialTabPending flags outlive the view, so the initial jump happens once per fragment instance
 * and selections made while a recreated view awaits layout are dropped.
 */
package com.valmera.projectsea.one_parking.parking_offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferBinding
import com.valmera.projectsea.one_parking.parking_offer.adapter.OneParkingParkingOfferPageAdapter
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingParkingOfferFragment :
    BaseOneParkingFragment<FragmentOneParkingParkingOfferBinding>() {
    override fun layout(): Int = R.layout.fragment_one_parking_parking_offer

    /**
     * The pager is bound first, so it already holds its adapter when the tab layout is attached to
     * it.
     */
    override fun afterView() {
        super.afterView()
        binding.apply {
            bindViewPager()
            bindTabLayout()
        }
    }

    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so the observation follows the view's lifecycle rather than
        // the fragment's.
        offerViewModel.errorFlow.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.K11,
                callback = {

                }
            )
        )

        // Each sub-tab value from the view model is logged. eventParam is a lambda that the
        // tracker applies to the event's Bundle, adding the sub tab, this screen's location and
        // the current mall sub-location.
        offerViewModel.onTabChangedEventTracker.launchCollect(viewLifecycleOwner) { subTab ->
            val eventParam = { bundle: Bundle ->
                bundle.putParamString("sub_tab", subTab)
                bundle.putParamString("screen_location", AppStyle.K11.screenLocation)
                bundle.putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }

            analyticsTracker.logEvent("parking_offers_tab", eventParam)
        }
    }

    override val screenLocation: String = AppStyle.K11.screenLocation
    override val screenName: String = "K11-ParkingV3-Offers"
    override val screenCategoryPageId: String = "K11-ParkingV3"

    val args: OneParkingParkingOfferFragmentArgs by navArgs()
    /**
     * Koin resolves this lazily on first access, so args are read at that point. The mall and the
     * whole bundle are passed as positional parameters, so their order must match the view model's
     * definition.
     */
    val offerViewModel: OneParkingParkingOfferViewModel by viewModel {
        parametersOf(
            args.oneParkingParkingOfferBundle.parkingMall,
            args.oneParkingParkingOfferBundle,
        )
    }

    var overrideBackPress = false

    /**
     * Evaluated on every read, so it reports overrideBackPress as it stands at that moment.
     */
    override val shouldOverrideBackPress: Boolean
        get() = overrideBackPress

    // The requested offer tab is selected only once, on the first layout.
    var initialTabPending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // The models are set on the binding after super.onCreateView. The back icon forwards
            // to the activity's back handling.
            actionbarThemeModel = OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                colorBg = R.color.common_white_100,
                colorText = R.color.common_neutral_6
            )
            actionbarModel = OneAppActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = {
                    requireActivity().onBackPressed()
                },
                title = getAppString("v5_k11_parkingV3_offers_header"),
                leftIconContentDesc = "button_general_back",
                titleContentDesc = "text_parkingOffers_header"
            )
            tabThemeModel = OneAppBasicTabsThemeModel(
                colorBg = R.color.common_white_100,
                colorTabOnSelected = R.color.common_neutral_6,
                colorTabUnselected = R.color.common_neutral_4,
                tabTextAppAppearance = R.style.tabItemTextGeneral,
                colorTabIndicator = R.color.k11_gold_4
            )

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            // The binding gets the same view model instance that observe() and the tab listener
            // use.
            vm = offerViewModel
        }
        return view
    }

    // Tab selections are ignored until the recreated view has been laid out again.
    var viewDestroyed = false
    override fun onDestroyView() {
        super.onDestroyView()
        // The flag marks the old view as gone until bindViewPager sees the next layout and clears
        // it.
        viewDestroyed = true
    }

    private fun FragmentOneParkingParkingOfferBinding.bindTabLayout() {
        // The tabs and the pager adapter both take their items from getTabItemList().
        tabLayout.bindWithViewPager2(
            vp2ParkingOffer,
            offerViewModel.getTabItemList()
        )

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selections made after the old view was destroyed and before the new one is laid
                // out are not forwarded.
                if (viewDestroyed) return
                // The tab's position is passed as the page index. A null tab is ignored.
                tab?.position?.let {
                    offerViewModel.onTabChange(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun FragmentOneParkingParkingOfferBinding.bindViewPager() {
        vp2ParkingOffer.adapter = OneParkingParkingOfferPageAdapter(
            this@OneParkingParkingOfferFragment,
            offerViewModel.getTabItemList()
        )

        // If the pager already has a completed layout, the initial tab is applied now. Otherwise
        // it waits for the next layout change.
        if (vp2ParkingOffer.isLaidOut && !vp2ParkingOffer.isLayoutRequested) {
            if (initialTabPending) {
                // Example: with offerTab null the key is empty. If the list finds no position for
                // the key, page 0 is shown.
                vp2ParkingOffer.currentItem =
                    offerViewModel.getTabItemList().getPositionByKey(args.oneParkingParkingOfferBundle.offerTab?.tabKey.orEmpty())
                        ?: 0
                initialTabPending = false
            }

            // A finished layout of the new view ends the window in which tab selections are
            // ignored.
            if (viewDestroyed) {
                viewDestroyed = false
            }
        } else vp2ParkingOffer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so it acts on only one layout pass.
                vp2ParkingOffer.removeOnLayoutChangeListener(this)
                if (initialTabPending) {
                    vp2ParkingOffer.currentItem =
                        offerViewModel.getTabItemList().getPositionByKey(args.oneParkingParkingOfferBundle.offerTab?.tabKey.orEmpty())
                            ?: 0
                    initialTabPending = false
                }

                // Same clearing as in the already-laid-out branch, done here once the deferred
                // layout arrives.
                if (viewDestroyed) {
                    viewDestroyed = false
                }
            }

        })
    }
}
