/*
 * Pairs an optional mall and clubhouse with a delivery fee, each nullable and filled by Gson from
 * JSON.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

data class PickupLocation (
    @SerializedName("mall")
    val mall: Mall? = null,

    @SerializedName("clubhouse")
    val clubhouse: Clubhouse? = null,

    @SerializedName("delivery_fee")
    val deliveryFee: Double? = null
)
