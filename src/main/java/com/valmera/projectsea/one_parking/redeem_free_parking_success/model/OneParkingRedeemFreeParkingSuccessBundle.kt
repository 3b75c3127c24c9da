/*
 * Holds an optional mall and an optional car plate as a Parcelable that Gson can also map using
 * the given JSON key names.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_success.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRedeemFreeParkingSuccessBundle(
    @SerializedName("parkingMallCode")
    val parkingMallCode: OneParkingMall?,
    @SerializedName("carPlate")
    val carPlate: String?
) : Parcelable
