/*
 * Shows the parking location for one endpoint taken from the fragment's arguments. create parcels
 * a K11ParkingNoPagerBundle under "BUNDLE_PARKING", toBundle reads it back, and the lazy bundle
 * property calls toBundle on first use. In onCreateView, buildItem maps the endpoint to an image
 * asset and three app strings, and the resulting K11ParkingItem is set on the binding.
 */
package com.valmera.projectsea.parking.k11.locationroute.nopager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteNoPagerBinding
import com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem

class K11ParkingLocationRouteNoPagerFragment :
    BaseFragment<FragmentK11ParkingLocationRouteNoPagerBinding>() {

    override fun layout(): Int = R.layout.fragment_k11_parking_location_route_no_pager

    /**
     * Resolved on first access, which happens in buildItem during onCreateView, so missing
     * arguments throw there rather than at construction.
     */
    private val bundle: K11ParkingNoPagerBundle by lazy { toBundle(arguments) }

    private fun buildItem(): K11ParkingItem {
        // This when has no else branch and its value is returned, so it must cover every enum
        // constant; adding an endpoint will not compile until it gets a case here.
        return when (bundle.endpoint) {
            K11ParkingNoPagerEndpoint.ELEVEN_SKIES -> K11ParkingItem(
                image = AssetFile.Image("K11oneapp_k11_carpark_location_11skies"),
                mall = getAppString("v5_k11_parkingV2_location_mall_11skies"),
                gate = getAppString("v5_k11_parkingV2_location_11skies_gate_lbl"),
                address = getAppString("v5_k11_parkingV2_location_11skies_address_lbl")
            )
            K11ParkingNoPagerEndpoint.MUSEA_NO_BLACK_BV -> K11ParkingItem(
                image = AssetFile.Image("K11oneapp_k11_carpark_location_musea_east_gate"),
                mall = getAppString("v5_k11_parkingV2_location_mall_musea"),
                gate = getAppString("v5_k11_parkingV2_location_musea_east_gate_lbl"),
                address = getAppString("v5_k11_parkingV2_location_musea_east_gate_address_lbl")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.item = buildItem()
        return view
    }

    companion object {
        fun create(
            bundle: K11ParkingNoPagerBundle?
        ): K11ParkingLocationRouteNoPagerFragment {
            return K11ParkingLocationRouteNoPagerFragment().apply {
                arguments = Bundle().apply {
                    // A null argument is stored as it is and only fails later, when toBundle reads
                    // it.
                    putParcelable("BUNDLE_PARKING", bundle)
                }
            }
        }

        // region Bundle
        fun toBundle(bundle: Bundle?): K11ParkingNoPagerBundle {
            // A null Bundle, a missing key, or a null stored by create(null) all end in the
            // Exception below.
            return bundle?.getParcelable("BUNDLE_PARKING")
                ?: throw Exception("Argument is missing")
        }
        // endregion
    }
}
