/*
 * Carries a required pin string, a nullable pinId and an optional isOriginalBindedKDP flag that
 * defaults to null.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALVerifySMSRequest(
    @SerializedName("pinId")
    val pinId: Int?,
    @SerializedName( "pin")
    val pin: String,
    @SerializedName( "isOriginalBindedKDP")
    val isOriginalBindedKDP: Boolean?=null
): ALBasePostRequest() {
    /**
     * Builds the request from pinCode and never sets isOriginalBindedKDP.
     */
    companion object {
        /** The call form ALVerifySMSRequest(pinId = .., pinCode = ..). */
        operator fun invoke(pinId: Int?, pinCode: String): ALVerifySMSRequest = ALVerifySMSRequest(pinId = pinId, pin = pinCode)
    }
}
