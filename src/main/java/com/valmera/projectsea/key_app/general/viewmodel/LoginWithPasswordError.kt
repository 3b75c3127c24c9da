/*
 * Shape of a login error body; the message is read from either a "Message" or a "message" key.
 */
package com.valmera.projectsea.key_app.general.viewmodel

import com.google.gson.annotations.SerializedName

data class LoginWithPasswordError(
        @SerializedName("code") val code: String,
        @SerializedName(value = "Message", alternate = ["message"]) val message: String
)
