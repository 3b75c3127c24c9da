/*
 * Holds the values handed to the pay-with-K-Dollar confirm step in one Parcelable bundle, with
 * Gson keys that match each property name.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingPayWithKDollarConfirmBundle(
    @SerializedName("currentMyCar")
    val currentMyCar: OneParkingMyCar?,
    @SerializedName("memberKDollar")
    val memberKDollar: Int,
    @SerializedName("selectedHour")
    val selectedHour: Int,
    @SerializedName("selectedKDollar")
    val selectedKDollar: Int,
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall?,
) : Parcelable
