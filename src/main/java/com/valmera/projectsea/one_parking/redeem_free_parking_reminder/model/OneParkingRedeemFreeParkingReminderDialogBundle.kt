/*
 * Carries the free-parking reminder entries and an optional mall to the reminder dialog, mapped
 * from JSON by the given keys and parcelable.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import kotlinx.parcelize.Parcelize

@Parcelize
class OneParkingRedeemFreeParkingReminderDialogBundle(
    @SerializedName("reminders")
    val reminders: List<OneParkingRedeemFreeParkingReminderItem>,
    @SerializedName("parkingMall")
    val parkingMall: OneParkingMall?
) : Parcelable
