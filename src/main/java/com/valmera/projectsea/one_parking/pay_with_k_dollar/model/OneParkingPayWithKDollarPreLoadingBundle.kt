/*
 * Carries the parking-error flag and the possibly null current car as one Parcelable value, and
 * the SerializedName keys name each field for Gson.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingPayWithKDollarPreLoadingBundle(
    @SerializedName("isShowingParkingError") val isShowingParkingError: Boolean,
    @SerializedName("currentMyCar") val currentMyCar: OneParkingMyCar?,
) : Parcelable
