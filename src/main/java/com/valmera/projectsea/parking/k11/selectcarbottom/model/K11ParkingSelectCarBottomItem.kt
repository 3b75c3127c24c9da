/*
 * Parcelable row models for the car-selection bottom list. There is one subtype per row kind, and
 * the adapter tells them apart by their type. Each subtype supplies a default icon asset and an
 * empty content description.
 */
package com.valmera.projectsea.parking.k11.selectcarbottom.model

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class K11ParkingSelectCarBottomItem : Parcelable {

    @Parcelize
    data class Item(
        val icon: AssetFile.Image = AssetFile.Image("K11oneapp_k11_homeicon_parking"),
        val carName: String,
        val kDollarHour: Double,
        val contentDescription: String = ""
    ) : K11ParkingSelectCarBottomItem()

    /**
     * displayName defaults to an app string that is looked up when the object is built. Parcelize
     * writes this value into the parcel, so it is restored from the parcel and not looked up
     * again.
     */
    @Parcelize
    data class FindAnotherVehicle(
        val icon: AssetFile.Image = AssetFile.Image("K11oneapp_al_add_light"),
        val displayName: String = getAppString("v5_k11_parkingV2_redemption_home_find_another_vehicle_btn"),

        val myCarItemList: List<K11ParkingMyCarItem>,

        val contentDescription: String = ""
    ) : K11ParkingSelectCarBottomItem()

}
