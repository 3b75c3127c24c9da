package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * A saved card (Stripe source) of the member. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class StripeSource(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("last4")
    val last4: String? = null,
    @SerializedName("exp_month")
    val expMonth: Int? = null,
    @SerializedName("exp_year")
    val expYear: Int? = null
)
