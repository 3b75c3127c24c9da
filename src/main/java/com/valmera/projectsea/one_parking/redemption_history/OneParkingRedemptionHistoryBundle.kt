/*
 * Wraps one required mall as a Parcelable navigation argument, which the history fragment passes
 * to its view model.
 */
package com.valmera.projectsea.one_parking.redemption_history

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedemptionHistoryBundle(
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall
) : Parcelable
