/*
 * Holds one reminder's title and description, mapped from JSON keys "title" and "desc" and
 * parcelable for passing in bundles.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingRedeemFreeParkingReminderItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
) : Parcelable
