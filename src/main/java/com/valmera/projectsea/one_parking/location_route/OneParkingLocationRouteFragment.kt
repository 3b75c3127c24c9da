/*
 * Shows the parking location route screen for one mall and sends the user to a pager or single
 * child screen that fits that mall, the chosen tab and, for MUSEA, the member tier. The mutable
 * gate field is the shared state: afterView sets it from the navigation arguments, each
 * changeTabLiveData emission replaces it, and the action bar's right tap hands it to openGateMap.
 * onCreateView installs the full action bar model first, so that refreshActionbar later copies
 * that model rather than the lazy fallback. openGateMap turns the mall and gate pair into a fixed
 * coordinate pair passed to openGoogleMap.
 */
package com.valmera.projectsea.one_parking.location_route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openGoogleMap
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteBinding
import com.valmera.projectsea.one_parking.location_route.no_pager.OneParkingNoPagerBundle
import com.valmera.projectsea.one_parking.location_route.no_pager.OneParkingNoPagerEndpoint
import com.valmera.projectsea.one_parking.location_route.pager.OneParkingLocationRoutePagerBundle
import com.valmera.projectsea.one_parking.location_route.viewmodel.OneParkingLocationRouteViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class OneParkingLocationRouteFragment : BaseOneParkingFragment<FragmentOneParkingLocationRouteBinding>() {

    val locationViewModel by viewModel<OneParkingLocationRouteViewModel>()
    val navArgs by navArgs<OneParkingLocationRouteFragmentArgs>()

    /**
     * Null until afterView or a tab change assigns it; openGateMap does nothing for a null gate in
     * MUSEA or ELEVEN_SKIES.
     */
    var gate: String? = null

    override val shouldOverrideBackPress: Boolean = false

    /**
     * Only used when binding.actionbarModel is still null at refreshActionbar time; unlike the
     * onCreateView model it has the parkingV2 header and no icon size or left and center screen
     * ids.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            rightAction = { openGateMap(gate) },
            leftAction = { requireActivity().onBackPressed() },
            screenLocationId = getAppString("v5_k11_parkingV2_location_header"),
            screenActionId = "button_locationRoute_navi"
        )
    }

    /**
     * The copy starts from the model set in onCreateView, so iconSize, the left and center screen
     * ids and the parkingV3 header are carried over.
     */
    private fun refreshActionbar() {
        // The new right-click lambda reads the gate field when tapped, not when built, so it
        // always uses the latest gate.
        binding.actionbarModel = (binding.actionbarModel ?: actionbarModel).copy(
            onClickIconRight = { openGateMap(gate) }
        )
    }

    override fun afterView() {
        super.afterView()
        // Reads the binding property once so the apply block works on a single instance.
        val binding = binding
        binding.apply {

            val currentTab = navArgs.oneParkingLocationRoutePagerBundle.currentTab
            // Existing child fragments mean this view was rebuilt with its child screen kept, so
            // each branch below skips the child navigation and only recomputes gate.
            val restored = childFragmentManager.fragments.isNotEmpty()

            when (navArgs.oneParkingLocationRoutePagerBundle.parkingMall) {
                OneParkingMall.MUSEA -> {
                    // Reads the current user value once without observing, so a later member
                    // change does not re-route this screen.
                    val userModel = K11Member.getK11Member(K11UserManager.userLiveData.value?.apiUser)
                    // Members other than BLACK and BV only get the east gate route
                    if (userModel !is K11Member.Member_BLACK && userModel !is K11Member.Member_BV) {
                        gate = "musea_east_gate"
                        // Non BLACK and non BV members get the single-screen MUSEA_NO_BLACK_BV
                        // endpoint, while BLACK and BV members get the tabbed pager, starting on
                        // the tab from the navigation arguments.
                        if (!restored) with(OneParkingLocationRoute) { this@OneParkingLocationRouteFragment.goToNoPager(
                            OneParkingNoPagerBundle(OneParkingNoPagerEndpoint.MUSEA_NO_BLACK_BV)
                        ) }
                    } else {
                        gate = "musea_west_gate"
                        if (!restored) with(OneParkingLocationRoute) { this@OneParkingLocationRouteFragment.goToPager(
                            OneParkingLocationRoutePagerBundle(
                                currentTab,
                                navArgs.oneParkingLocationRoutePagerBundle.parkingMall
                            )
                        ) }
                    }
                }
                OneParkingMall.ELEVEN_SKIES -> {
                    // If currentTab is neither gate tab, gate keeps its old value, which is null
                    // on first creation, so the right action does nothing until a tab change
                    // supplies a gate.
                    if (currentTab == OneParkingLocationPagerTab.ELEVEN_SKIES_NORTH_GATE) {
                        gate = "eleven_skies_north_gate"
                    } else if (currentTab == OneParkingLocationPagerTab.ELEVEN_SKIES_SOUTH_GATE) {
                        gate = "eleven_skies_south_gate"
                    }
                    if (!restored) with(OneParkingLocationRoute) { this@OneParkingLocationRouteFragment.goToPager(
                        OneParkingLocationRoutePagerBundle(
                            currentTab,
                            OneParkingMall.ELEVEN_SKIES
                        )
                    ) }
                }
                // ART_MALL never sets gate because openGateMap ignores it for this mall.
                OneParkingMall.ART_MALL -> {
                    if (!restored) with(OneParkingLocationRoute) { this@OneParkingLocationRouteFragment.goToNoPager(
                        OneParkingNoPagerBundle(OneParkingNoPagerEndpoint.ART_MALL)
                    ) }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Constant identifiers given to the base fragment; they stay the same whichever mall is shown.
     */
    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation
    override val screenName: String
        get() = "K11-ParkingV3-Location"

    override fun layout(): Int = R.layout.fragment_one_parking_location_route

    override fun observe() {
        super.observe()
        // Each emission overwrites the gate picked in afterView and rebuilds the action bar so the
        // right tap follows the visible tab.
        locationViewModel.changeTabLiveData.observe(viewLifecycleOwner) {
            gate = it
            refreshActionbar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on super.onCreateView having already created the binding; setting both models
        // here is what lets refreshActionbar keep iconSize and the parkingV3 header.
        binding.apply {
            actionbarThemeModel = OneAppActionBarThemeModel(
                titleTypeface = Style2.heading3,
                backgroundImg = AssetFile.Image(name = "K11oneapp_gen_back"),
                iconImg = AssetFile.Image(name = "K11oneapp_k11_location"),
                backgroundColor = R.color.common_white_100,
                textColor = R.color.common_neutral_6
            )
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                rightAction = { openGateMap(gate) },
                leftAction = { requireActivity().onBackPressed() },
                screenLocationId = getAppString("v5_k11_parkingV3_location_header"),
                screenActionId = "button_locationRoute_navi",
                leftScreenLocationId = "button_general_back",
                centerScreenLocation = "text_locationRoute_header",
            )
        }
        return view
    }

    /**
     * The gate text must match one of the strings set in afterView or sent by the view model
     * exactly; for example MUSEA with "musea_east_gate" takes the second branch, while an
     * unmatched gate or a mall outside the three listed opens nothing.
     */
    fun openGateMap(gate: String?) {
        // Reads the navArgs delegate once into a local before branching.
        val navArgs = navArgs
        when (navArgs.oneParkingLocationRoutePagerBundle.parkingMall) {
            OneParkingMall.MUSEA -> {
                if(gate == "musea_west_gate") {
                    requireActivity().openGoogleMap(22.294319, 114.173443, "")
                } else if(gate == "musea_east_gate") {
                    requireActivity().openGoogleMap(22.294989, 114.175330, "")
                }
            }
            OneParkingMall.ELEVEN_SKIES -> {
                if(gate == "eleven_skies_north_gate") {
                    requireActivity().openGoogleMap(22.318620, 113.94299, "")
                } else if(gate == "eleven_skies_south_gate") {
                    requireActivity().openGoogleMap(22.3169686,113.9428477, "")
                }
            }
            OneParkingMall.ART_MALL -> {
                // Opens the single fixed ART_MALL point whatever gate is.
                requireActivity().openGoogleMap(22.29730344813813, 114.17333953310468, "")
            }
            else -> {}
        }
    }

}
