package com.valmera.projectsea.api.api.k11.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The free-parking offer's reminder; the dialog shows only when isEligible is true.
 */
@Parcelize
class OneParkingReminder(
    @SerializedName("is_eligible") val isEligible: Boolean?,
) : Parcelable
