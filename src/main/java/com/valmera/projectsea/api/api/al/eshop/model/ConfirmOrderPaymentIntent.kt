package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * The payment intent of a confirmed order that still needs the card check (3DS); clientSecret goes to Stripe. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class ConfirmOrderPaymentIntent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("client_secret")
    val clientSecret: String? = null
)
