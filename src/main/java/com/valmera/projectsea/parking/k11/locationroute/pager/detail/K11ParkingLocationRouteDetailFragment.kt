/*
 * Shows the details of one car-park gate. create stores a parcelable bundle in the arguments under
 * a fixed key, and a lazy property reads it back. buildItem maps the bundle's endpoint to an image
 * asset and to localized mall, gate and address strings. onCreateView hands both the item and the
 * bundle to the layout binding.
 */
package com.valmera.projectsea.parking.k11.locationroute.pager.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteDetailBinding
import com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem

class K11ParkingLocationRouteDetailFragment :
    BaseFragment<FragmentK11ParkingLocationRouteDetailBinding>() {

    companion object {
        /**
         * create writes under this key and toBundle reads under it, so the two must stay the same.
         */
        private const val BUNDLE_KEY = "bundle_k11_parking_location_route_detail"
        fun create(bundle: K11ParkingLocationRouteDetailBundle): K11ParkingLocationRouteDetailFragment {
            return K11ParkingLocationRouteDetailFragment().apply {
                this.arguments = bundleOf(BUNDLE_KEY to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): K11ParkingLocationRouteDetailBundle {
            // Throws when arguments are null or lack the key, so instances must be built through
            // create.
            return bundle?.getParcelable(BUNDLE_KEY) ?: throw Exception("Missing argument")
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_k11_parking_location_route_detail
    }

    /**
     * Read on first access, which happens in onCreateView, after create has set the arguments.
     */
    private val bundle: K11ParkingLocationRouteDetailBundle by lazy { toBundle(arguments) }
    private fun buildItem(): K11ParkingItem {
        // This when is an expression with no else, so it must cover every endpoint value, and a
        // new value needs its own branch here.
        return when (bundle.endpoint) {
            K11ParkingLocationGateEndpoint.WEST -> {
                K11ParkingItem(image = AssetFile.Image(name = "K11oneapp_k11_carpark_location_musea_west_gate"),
                    mall = getAppString(key = "v5_k11_parkingV2_location_mall_musea"),
                    gate = getAppString(key = "v5_k11_parkingV2_location_musea_west_gate_lbl"),
                    address = getAppString(key = "v5_k11_parkingV2_location_musea_west_gate_address_lbl"))
            }

            // Uses the same mall string as WEST; only the image, gate and address keys differ.
            K11ParkingLocationGateEndpoint.EAST -> {
                K11ParkingItem(image = AssetFile.Image(name = "K11oneapp_k11_carpark_location_musea_east_gate"),
                    mall = getAppString(key = "v5_k11_parkingV2_location_mall_musea"),
                    gate = getAppString(key = "v5_k11_parkingV2_location_musea_east_gate_lbl"),
                    address = getAppString(key = "v5_k11_parkingV2_location_musea_east_gate_address_lbl"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // buildItem runs again each time the view is recreated, so the strings are looked up fresh
        // every time.
        binding.item = buildItem()
        binding.bundle = bundle

        return view
    }
}
