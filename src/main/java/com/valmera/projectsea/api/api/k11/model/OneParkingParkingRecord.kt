/*
 * Parcelable parking record that Gson maps from JSON: redeemed normal hours, outstanding hours and
 * entry time, all nullable ints left null when their key is absent.
 */
package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingParkingRecord (
    @SerializedName("redeemed_normal_hour")
    val redeemedNormalHour: Int?,

    @SerializedName("outstanding_parking_hour")
    val outstandingParkingHour: Int?,

    @SerializedName("entry_time")
    val entryTime: Int?
):Parcelable
