/*
 * POST body for checking an SMS code against a phone number and country code.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * smsCode is sent under the JSON key verify_value, not under its property name.
 */
data class ALKDPVerifySMSCodeRequest(
    @SerializedName("tel_country_code")
    val countryCode: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("verify_value")
    val smsCode: String,
) : ALBasePostRequest()
