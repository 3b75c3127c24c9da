/*
 * Carries the parking mall and an optional offer tab to the parking offer screen as a Parcelable
 * navigation argument, with Gson names matching the property names.
 */
package com.valmera.projectsea.one_parking.parking_offer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingParkingOfferBundle(
    @SerializedName("offerTab")
    val offerTab: OneParkingParkingOfferTab?,
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall
) : Parcelable
