/*
 * Holds the parking mall that the parking-fees screen receives as a Parcelable navigation
 * argument, serialized by Gson under "parkingMall".
 */
package com.valmera.projectsea.one_parking.parking_fees

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingParkingFeesBundle(
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall
) : Parcelable
