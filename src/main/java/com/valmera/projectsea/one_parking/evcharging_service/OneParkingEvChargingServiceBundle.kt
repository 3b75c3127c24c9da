/*
 * Parcelable navigation argument that carries the parking mall the EV charging screen opens for,
 * stored by Gson under "parkingMall".
 */
package com.valmera.projectsea.one_parking.evcharging_service

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingEvChargingServiceBundle(
    @SerializedName("parkingMall") val parkingMall: OneParkingMall
) : Parcelable
