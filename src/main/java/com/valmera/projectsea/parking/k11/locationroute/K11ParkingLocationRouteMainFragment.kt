/*
 * Hosts the parking location route screen. It binds a themed action bar, then fills the child
 * container with either a paged or an unpaged route fragment. The choice depends on the mall in
 * the activity-scoped K11ParkingViewModel and, for MUSEA, on the user's membership tier. The
 * current gate lives in the companion's gate field. afterView sets it and each changeTabLiveData
 * value replaces it, and the right icon opens a map for whatever gate holds when it is tapped.
 */
package com.valmera.projectsea.parking.k11.locationroute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openGoogleMap
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteMainBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.locationroute.nopager.K11ParkingNoPagerBundle
import com.valmera.projectsea.parking.k11.locationroute.nopager.K11ParkingNoPagerEndpoint
import com.valmera.projectsea.parking.k11.locationroute.viewmodel.K11ParkingLocationRouteMainViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class K11ParkingLocationRouteMainFragment :
    BaseFragment<FragmentK11ParkingLocationRouteMainBinding>() {

    /**
     * Scoped to this fragment through Koin; its changeTabLiveData drives gate in observe.
     */
    val routeViewModel by viewModel<K11ParkingLocationRouteMainViewModel>()
    /**
     * Shared with the host activity; bundle.endPoint.parkingMall chooses both the child fragment
     * and the map target.
     */
    private val parkingViewModel by activityViewModels<K11ParkingViewModel>()

    companion object {
        // Holds one value shared by every instance, beyond any single fragment. It stays null
        // until afterView runs for MUSEA, and the ELEVEN_SKIES path never sets it.
        var gate: String? = null

        fun create(): K11ParkingLocationRouteMainFragment =
            K11ParkingLocationRouteMainFragment()

    }

    /**
     * Assigns a fresh copy of the cached model so the binding gets a new object; the lambda reads
     * gate when it is clicked, not when it is built.
     */
    private fun refreshActionBar() {
        binding.actionbarModel = actionbarModel.copy(
            onClickIconRight = { openGateMap(gate) }
        )
    }

    /**
     * Built once on first use in onCreateView, then reused as the base for every copy made in
     * refreshActionBar.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v5_k11_parkingV2_location_header"),
            rightIconContentDesc = "button_locationRoute_navi",
            onClickIconLeft = { onFragmentBackPressed() },
            onClickIconRight = {
                openGateMap(gate)
            }
        )
    }

    /**
     * For MUSEA, only the exact strings west_gate and east_gate open a map, each at its own fixed
     * coordinates; null or any other value does nothing. ELEVEN_SKIES always opens one fixed point
     * and ignores gate, and every other mall does nothing.
     */
    internal fun openGateMap(gate: String?) {
        when (parkingViewModel.bundle.endPoint.parkingMall) {
            K11ParkingMall.MUSEA -> {
                if (gate == "west_gate") {
                    requireActivity().openGoogleMap(
                        22.294319,
                        114.173443,
                        ""
                    )
                } else if (gate == "east_gate") {
                    requireActivity().openGoogleMap(
                        22.294989,
                        114.17533,
                        ""
                    )
                }
            }
            K11ParkingMall.ELEVEN_SKIES -> {
                requireActivity().openGoogleMap(
                    22.31862,
                    113.94299,
                    ""
                )
            }
            else -> {}
        }
    }

    private val actionbarThemeModel by lazy {
        val fontTitle = Style2.heading3
        val iconLeft = AssetFile.Image("K11oneapp_gen_back")
        val iconRight = AssetFile.Image("K11oneapp_k11_location")
        OneAppActionBarThemeModel(
            fontTitle = fontTitle,
            iconLeft = iconLeft,
            iconRight = iconRight,
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        return view
    }

    override fun afterView() {
        super.afterView()
        // If child fragments already exist, the container was filled before, for example when the
        // fragment manager restores them after recreation. Adding again would stack a duplicate on
        // top, so only the add is skipped and gate is still set.
        val restored = childFragmentManager.fragments.isNotEmpty()
        when (parkingViewModel.bundle.endPoint.parkingMall) {
            K11ParkingMall.MUSEA -> {
                // Reads the LiveData value directly; with no user, apiUser is passed as null and
                // getK11Member picks the tier.
                val k11User = K11UserManager.userLiveData.value
                val k11Member = K11Member.getK11Member(k11User?.apiUser)
                // Black and BV members get the paged route view
                if (k11Member is K11Member.Member_BLACK || k11Member is K11Member.Member_BV) {
                    // Example: a Member_BLACK user gets west_gate and the pager, and any other
                    // MUSEA user gets east_gate and the unpaged MUSEA_NO_BLACK_BV view.
                    gate = "west_gate"
                    if (!restored) K11ParkingLocationRoute.goToPager(this)
                } else {
                    gate = "east_gate"
                    if (!restored) K11ParkingLocationRoute.goToNoPager(
                        this,
                        K11ParkingNoPagerBundle(K11ParkingNoPagerEndpoint.MUSEA_NO_BLACK_BV)
                    )
                }
            }
            // Leaves gate untouched, which has no effect here because openGateMap ignores gate for
            // this mall.
            K11ParkingMall.ELEVEN_SKIES -> {
                if (!restored) K11ParkingLocationRoute.goToNoPager(
                    this,
                    K11ParkingNoPagerBundle(K11ParkingNoPagerEndpoint.ELEVEN_SKIES)
                )
            }
            else -> {}
        }
    }

    /**
     * Pops through the host activity only when it is a K11ParkingActivity; otherwise nothing is
     * popped, yet true is still returned, so the press always counts as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        ((requireActivity() as? K11ParkingActivity)?.popFragment())
        return true
    }

    override fun observe() {
        super.observe()
        // Tied to viewLifecycleOwner so the observer ends with the view; each value replaces gate
        // and rebuilds the action bar.
        routeViewModel.changeTabLiveData.observe(viewLifecycleOwner) {
            gate = it
            refreshActionBar()
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_k11_parking_location_route_main
    }

    /**
     * Fixed identifiers handed to BaseFragment; only screenLocation comes from AppStyle.K11 rather
     * than a literal.
     */
    override val screenName: String get() {
        return "k11-parkingv2-location"
    }

    override val screenLocation: String get() {
        return AppStyle.K11.screenLocation
    }

    override val screenCategoryPageId: String get() {
        return "k11-parkingv2"
    }
}
