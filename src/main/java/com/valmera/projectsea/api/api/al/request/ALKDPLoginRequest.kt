/*
 * Login POST body with password, phone number and country code; the Kotlin property names differ
 * from the snake_case JSON keys.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALKDPLoginRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("tel_country_code")
    val countryCode: String,
) : ALBasePostRequest()
