/*
 * Packs four required strings (country code, email, IP and channel) into a JSON body and extends
 * no base class.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class CheckPIPLPRCRequest(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("email") val email: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("channel") val channel: String,
)
