/*
 * Posts a phone number, its country code and an SMS code. Gson sends smsCode under the key
 * verify_value.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11KDPVerifySMSCodeRequest(
    @SerializedName("tel_country_code") val countryCode: String,
    @SerializedName("phone_number") val phone: String,
    @SerializedName("verify_value") val smsCode: String,
) : K11BasePostRequest()
