/*
 * Holds the K dollar balance, outstanding parking hours, K dollar cost per hour and a breakdown
 * list, all parsed by Gson. The class is Parcelable so it can be passed between Android
 * components.
 */
package com.valmera.projectsea.api.api.k11.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingKDollarRedemptionOptionsBreakDown
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

import kotlinx.parcelize.Parcelize

@Parcelize
class K11OneParkingKDollarRedemptionOptionsResponse(
    @SerializedName("k_dollar") val k_dollar: Int?,
    @SerializedName("outstanding_parking_hour") val outstanding_parking_hour: Int?,
    @SerializedName("required_k_dollar_per_hour") val required_k_dollar_per_hour: Int?,
    @SerializedName("breakdown") val breakdown: List<OneParkingKDollarRedemptionOptionsBreakDown?>?,
) : BaseOneAppResponse(), Parcelable {

    /**
     * Drops null entries and any item whose isPassItem check fails, keeping the original order; a
     * missing breakdown yields an empty list rather than null.
     */
    fun getPassBreakDownList(): List<OneParkingKDollarRedemptionOptionsBreakDown> {
        return breakdown?.mapNotNull { it?.takeIf { item -> item.isPassItem() } } ?: emptyList()
    }
}
