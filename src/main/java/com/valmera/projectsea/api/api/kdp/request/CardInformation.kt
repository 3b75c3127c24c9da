/*
 * Carries a card's last four digits, made Parcelable through @Parcelize so it fits in Android
 * bundles.
 */
package com.valmera.projectsea.api.api.kdp.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardInformation(
    @SerializedName("lastFourNumber")
    val lastFourNumber: String? = null
) : Parcelable
