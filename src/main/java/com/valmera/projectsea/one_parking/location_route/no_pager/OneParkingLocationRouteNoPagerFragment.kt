/*
 * Shows the location and route screen for the single car park picked by the endpoint in the
 * fragment's arguments. The create factory stores an OneParkingNoPagerBundle under a fixed key,
 * and the lazy bundle property reads it back through toBundle. buildRouteItem then maps its
 * endpoint to an image asset and three app strings, which are handed to the data-binding layout
 * when the view is created. A back-press callback registered in onCreate chooses between
 * navigating up in the nav graph and finishing the hosting activity.
 */
package com.valmera.projectsea.one_parking.location_route.no_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteNoPagerBinding
import com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem

class OneParkingLocationRouteNoPagerFragment : BaseFragment<FragmentOneParkingLocationRouteNoPagerBinding>() {
    companion object {
        /**
         * A null argument is accepted here but fails later: putParcelable stores null, so reading
         * the bundle in onCreateView throws.
         */
        fun create(bundle: OneParkingNoPagerBundle?) = OneParkingLocationRouteNoPagerFragment().apply {
            arguments = Bundle().apply { putParcelable("BUNDLE_PARKING", bundle) }
        }

        /**
         * Throws when the Bundle itself is null or holds nothing under the key, so a fragment not
         * built through create fails on first bundle access.
         */
        fun Bundle?.toBundle(): OneParkingNoPagerBundle {
            return this?.run {
                getParcelable<OneParkingNoPagerBundle>("BUNDLE_PARKING")
            } ?: throw Exception("Argument is missing")
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_one_parking_location_route_no_pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this fragment's lifecycle, it only intercepts back
        // presses while the fragment is started and is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setItem(buildRouteItem())
        return view
    }

    private fun buildRouteItem(): OneParkingLocationRouteItem {
        // This when is used as an expression with no else branch, so every endpoint value needs
        // its own branch here.
        return when (bundle.endpoint) {
            OneParkingNoPagerEndpoint.ELEVEN_SKIES -> OneParkingLocationRouteItem(
                image = AssetFile.Image("K11oneapp_k11_carpark_location_11skies"),
                mall = getAppString("v5_k11_parkingV3_location_mall_11skies"),
                gate = getAppString("v5_k11_parkingV3_location_11skies_gate_lbl"),
                address = getAppString("v5_k11_parkingV3_location_11skies_address_lbl")
            )
            OneParkingNoPagerEndpoint.ART_MALL -> OneParkingLocationRouteItem(
                image = AssetFile.Image("K11oneapp_k11_carpark_location_artmall"),
                mall = getAppString("v5_k11_parkingV3_location_mall_artmall"),
                gate = getAppString("v5_k11_parkingV3_location_artmall_gate_lbl"),
                address = getAppString("v5_k11_parkingV3_location_artmall_address_lbl")
            )
            OneParkingNoPagerEndpoint.MUSEA_NO_BLACK_BV -> OneParkingLocationRouteItem(
                image = AssetFile.Image("K11oneapp_k11_carpark_location_musea_east_gate"),
                mall = getAppString("v5_k11_parkingV3_location_mall_musea"),
                gate = getAppString("v5_k11_parkingV3_location_musea_east_gate_lbl"),
                address = getAppString("v5_k11_parkingV3_location_musea_east_gate_address_lbl")
            )
        }
    }

    /**
     * Lazy, so the arguments are read on first use in onCreateView, after create has set them.
     */
    private val bundle: OneParkingNoPagerBundle by lazy { arguments.toBundle() }

    val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            /**
             * The callback is always enabled, so the default back handling never runs while it is
             * registered; when the host is not a OneParkingActivity, the safe cast turns the press
             * into a no-op.
             */
            override fun handleOnBackPressed() {
                with(findNavController()) {
                    // Go back within the navigation graph when possible, otherwise close the activity
                    if (currentDestination?.id == R.id.oneParkingLocationRouteFragment && previousBackStackEntry != null) {
                        navigateUp()
                    }
                    else {
                        (requireActivity() as? OneParkingActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
                    }
                }
            }
        }
    }
}
