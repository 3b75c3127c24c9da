/*
 * Parcelable navigation argument carrying the paid car, the K Dollar amount spent and the redeemed
 * hours. The SerializedName keys fix the JSON names Gson uses for these fields.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_success.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingPayWithKDollarSuccessBundle(
    @SerializedName("currentMyCar")
    val currentMyCar: OneParkingMyCar?,
    @SerializedName("kDollarToBeSpent")
    val kDollarToBeSpent: Int,
    @SerializedName("redeemParkingHours")
    val redeemParkingHours: Int
): Parcelable
