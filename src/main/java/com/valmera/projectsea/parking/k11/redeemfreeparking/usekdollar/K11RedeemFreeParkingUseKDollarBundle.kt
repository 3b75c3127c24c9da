/*
 * Carries the chosen car item to the K Dollar redemption screen as a Parcelable, with a fixed Gson
 * field name.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11RedeemFreeParkingUseKDollarBundle(
    @SerializedName("carItem")
    val carItem: K11ParkingMyCarItem
) : Parcelable
