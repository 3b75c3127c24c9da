/*
 * Holds a points amount and its expiry date as raw JSON strings, Parcelable for passing between
 * Android components.
 */
package com.valmera.projectsea.base.content.user.kdp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KPointExpiry(
    @SerializedName(value = "points")
    val points: String? = null,
    @SerializedName(value = "expiry_date")
    val expiryDate: String? = null
) : Parcelable
