/*
 * Carries the epan number, mall, an optional preselected coupon code and the car plate for
 * redeeming free parking, as a Parcelable whose Gson names equal its property names.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRedeemFreeParkingBundle(
    @SerializedName("epanNo") val epanNo: String?,
    @SerializedName("parkingMallCode") val parkingMallCode: OneParkingMall?,
    @SerializedName("preSelectedCouponCode") val preSelectedCouponCode: String?,
    @SerializedName("carPlate") val carPlate: String?
) : Parcelable
