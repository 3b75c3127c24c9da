/*
 * Carries a free-parking offer response together with the mall, coupon codes, hour totals and car
 * plate as one Parcelable value, and the SerializedName keys give Gson its JSON field names.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; every field is
 * nullable, so readers must handle absent values.
 */
@Parcelize
class OneParkingRedeemFreeParkingConfirmationBundle(
    @SerializedName("response")
    val response: K11OneParkingFreeParkingOfferResponse?,
    @SerializedName("estimateFreeUntil")
    val estimateFreeUntil: Int?,
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
    @SerializedName("epanNo")
    val epanNo: String?,
    @SerializedName("couponCodes")
    val couponCodes: List<String>?,
    @SerializedName("totalToBeRedeemedHour")
    val totalToBeRedeemedHour: Int?,
    @SerializedName("carPlate")
    val carPlate: String?,
) : Parcelable
