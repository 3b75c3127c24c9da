/*
 * Maps a payment intent's id, status, client secret and error details by their snake_case JSON
 * keys; any missing key leaves its property null.
 */
package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

data class PaymentIntent (
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("client_secret")
    val clientSecret: String? = null,

    @SerializedName("error_code")
    val errorCode: String? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null
)
