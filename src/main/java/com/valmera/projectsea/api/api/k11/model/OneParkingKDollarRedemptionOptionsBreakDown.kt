/*
 * Holds one redeeming_hour and k_dollar pair, read from JSON by Gson and parcelable for passing
 * between Android components.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingKDollarRedemptionOptionsBreakDown (
    @SerializedName("redeeming_hour")
    val redeeming_hour:Int?,

    @SerializedName("k_dollar")
    val k_dollar:Int?
    ):Parcelable {
    /**
     * True only when both values arrived; for example, redeeming_hour 2 with k_dollar null returns
     * false.
     */
    fun isPassItem():Boolean{
        return (redeeming_hour != null && k_dollar != null)
    }
}
