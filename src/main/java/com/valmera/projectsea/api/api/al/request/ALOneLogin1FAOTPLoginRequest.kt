/*
 * Holds a mobile number, country code, numeric pin id and string pin, which Gson serializes under
 * the annotated JSON keys.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALOneLogin1FAOTPLoginRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("pinId")
    val pinId: Int,

    @SerializedName("pin")
    val pin: String,
) : ALBasePostRequest()
