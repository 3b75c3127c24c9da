/*
 * Models one redemption choice as a sealed, parcelable type: an amount pair read from JSON by
 * Gson, or an error placeholder.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

sealed class FreeParkingRedeemOptionItem: Parcelable {
    @Parcelize
    data class Item(
        @SerializedName("breakDownKDollar")
        val breakDownKDollar: Int,
        @SerializedName("kLubPoint")
        val kLubPoint: Int?,
    ): FreeParkingRedeemOptionItem()

    /**
     * Carries no fields, so it signals failure by its type alone.
     */
    @Parcelize
    class Error(): FreeParkingRedeemOptionItem()
}
