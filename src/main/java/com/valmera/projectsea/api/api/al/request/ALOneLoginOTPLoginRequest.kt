/*
 * Carries an id, country code, numeric pin id and string pin, and Gson emits each under its
 * annotated JSON key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALOneLoginOTPLoginRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("countryCode")
    val countryCode: String,

    @SerializedName("pinId")
    val pinId: Int,

    @SerializedName("pin")
    val pin: String,
) : ALBasePostRequest()
