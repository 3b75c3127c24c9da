/*
 * Carries one shipping address choice and its optional extra delivery fee, read by Gson and
 * Parcelable so it can be passed between Android components.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreShippingAddressOption(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("extra_delivery_fee")
    val extraShippingFee: Float?
) : Parcelable
