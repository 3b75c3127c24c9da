/*
 * Packs the inputs for the redeem-free-parking loading step into one Parcelable object. Every
 * field is nullable, so readers must handle missing values.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRedeemFreeParkingLoadingBundle(
    @SerializedName("response")
    val response: K11OneParkingFreeParkingOfferResponse?,
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
    @SerializedName("epanNo")
    val epanNo: String?,
    @SerializedName("couponCodes")
    val couponCodes: List<String>?,
    @SerializedName("carPlate")
    val carPlate: String?
) : Parcelable
