/*
 * Parcelable bundle that carries the selected parking mall; its field is also named for Gson
 * serialization.
 */
package com.valmera.projectsea.one_parking.redemption_history.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedemptionHistoryPreLoadingBundle(
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall
) : Parcelable
