/*
 * Pairs the current car, which may be null, with the required redemption options response in one
 * Parcelable value that can be passed between Android components.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.api.api.k11.response.K11OneParkingKDollarRedemptionOptionsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingPayWithKDollarBundle(
    @SerializedName("currentMyCar") val currentMyCar: OneParkingMyCar?,
    @SerializedName("redemptionOptionsResponse") val redemptionOptionsResponse: K11OneParkingKDollarRedemptionOptionsResponse,
) : Parcelable
