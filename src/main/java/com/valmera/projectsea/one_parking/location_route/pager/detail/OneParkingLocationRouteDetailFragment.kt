/*
 * Shows the route details for one parking gate. create() puts a parcelable bundle into the
 * fragment arguments, the bundle is read back lazily on first use and cached, and onCreateView
 * maps its endpoint to an image asset and three strings for data binding. The arguments must be
 * set before onCreateView runs, since both binding variables depend on them.
 */
package com.valmera.projectsea.one_parking.location_route.pager.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteDetailBinding
import com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem

class OneParkingLocationRouteDetailFragment : BaseFragment<FragmentOneParkingLocationRouteDetailBinding>() {

    companion object {
        /**
         * Shared by create() for writing and toBundle() for reading; the two must use the same key
         * or every lookup fails.
         */
        private const val bundleKey = "bundle_one_parking_location_route_detail"

        /**
         * Throws when arguments are null or hold no parcelable under the key, e.g. for an instance
         * built without create().
         */
        fun toBundle(src: Bundle?): OneParkingLocationRouteDetailBundle {
            return src?.getParcelable(bundleKey) ?: throw Exception("Missing argument")
        }

        fun create(bundle: OneParkingLocationRouteDetailBundle): OneParkingLocationRouteDetailFragment {
            return OneParkingLocationRouteDetailFragment().apply {
                // Arguments are kept across fragment recreation, so the endpoint is restored
                // without separate saved state.
                arguments = bundleOf(bundleKey to bundle)
            }
        }
    }

    /**
     * Resolved once on first access and then cached, so arguments replaced after that first read
     * are not seen.
     */
    private val bundleLazy: Lazy<OneParkingLocationRouteDetailBundle> = lazy {
        toBundle(arguments)
    }

    fun getBundle(): OneParkingLocationRouteDetailBundle {
        return bundleLazy.value
    }

    override fun layout(): Int {
        return R.layout.fragment_one_parking_location_route_detail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootCam = super.onCreateView(inflater, container, savedInstanceState)
        // Both binding variables come from the same cached bundle, so the item and the bundle
        // always describe the same gate.
        binding.item = createRouteItem()
        binding.bundle = getBundle()
        return rootCam
    }

    private fun createRouteItem(): OneParkingLocationRouteItem {
        val bundle = getBundle()
        // Used as an expression over the enum with no else, so adding an endpoint constant fails
        // compilation here until it gets a branch.
        return when (bundle.endpoint) {
            OneParkingLocationGateEndpoint.ELEVEN_SKIES_SOUTH -> {
                // Each item takes an image asset name and three strings looked up by key through
                // getAppString when the view is created.
                OneParkingLocationRouteItem(
                    AssetFile.Image("K11oneapp_k11_carpark_location_11skies_south"),
                    getAppString("v5_k11_parkingV3_location_mall_11skies"),
                    getAppString("v5_k11_parkingV3_location_11skies_south_gate_lbl"),
                    getAppString("v5_k11_parkingV3_location_11skies_south_gate_address_lbl")
                )
            }
            // Uses a different first string key from the south gate, while the image, label and
            // address keys follow the same pattern.
            OneParkingLocationGateEndpoint.ELEVEN_SKIES_NORTH -> {
                OneParkingLocationRouteItem(
                    AssetFile.Image("K11oneapp_k11_carpark_location_11skies_north"),
                    getAppString("v5_k11_parkingV3_location_mall_11skies_atelier"),
                    getAppString("v5_k11_parkingV3_location_11skies_north_gate_lbl"),
                    getAppString("v5_k11_parkingV3_location_11skies_north_gate_address_lbl")
                )
            }
            OneParkingLocationGateEndpoint.MUSEA_EAST -> {
                OneParkingLocationRouteItem(
                    AssetFile.Image("K11oneapp_k11_carpark_location_musea_east_gate"),
                    getAppString("v5_k11_parkingV3_location_mall_musea"),
                    getAppString("v5_k11_parkingV3_location_musea_east_gate_lbl"),
                    getAppString("v5_k11_parkingV3_location_musea_east_gate_address_lbl")
                )
            }
            // Shares its first string key with the east gate; only the image, label and address
            // keys differ.
            OneParkingLocationGateEndpoint.MUSEA_WEST -> {
                OneParkingLocationRouteItem(
                    AssetFile.Image("K11oneapp_k11_carpark_location_musea_west_gate"),
                    getAppString("v5_k11_parkingV3_location_mall_musea"),
                    getAppString("v5_k11_parkingV3_location_musea_west_gate_lbl"),
                    getAppString("v5_k11_parkingV3_location_musea_west_gate_address_lbl")
                )
            }
        }
    }
}
