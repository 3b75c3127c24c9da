/*
 * Parcelable navigation argument carrying the parking mall, with its field serialized under the
 * JSON key "parkingMall".
 */
package com.valmera.projectsea.one_parking.user_guide

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedeemFreeParkingUserGuideBundle(
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall
) : Parcelable
