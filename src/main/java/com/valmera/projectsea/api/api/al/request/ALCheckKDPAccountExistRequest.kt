/*
 * Gson request body pairing a country code with a mobile number, extending ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALCheckKDPAccountExistRequest(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("mobile")
    val mobile: String
) : ALBasePostRequest()
