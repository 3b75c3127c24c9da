/*
 * Pairs a password with a verify key, and Gson sends both under their annotated keys.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALPasswordCheckRequest(
    @SerializedName("password")
    val password: String,

    @SerializedName("verifyKey")
    val verifyKey: String,
) : ALBasePostRequest()
