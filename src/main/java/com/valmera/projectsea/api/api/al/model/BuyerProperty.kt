/*
 * Holds a property's building, address and carpark list from JSON and is Parcelable. Both the list
 * and its items may be null.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerProperty(
    @SerializedName("carpark")
    val carpark: List<BuyerCarpark?>?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("address")
    val address: String?,
) : Parcelable
