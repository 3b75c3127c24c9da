/*
 * POST body that asks for an SMS code for a phone number, with its country code under
 * tel_country_code.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALKDPRequestSMSCodeRequest(
    @SerializedName("tel_country_code")
    val countryCode: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
) : ALBasePostRequest()
