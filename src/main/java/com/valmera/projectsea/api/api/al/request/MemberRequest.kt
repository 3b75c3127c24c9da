/*
 * Gson request body carrying a Firebase token and a device identity, extending ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class MemberRequest(
    @SerializedName(value = "firebaseToken")
    val firebaseToken: String,

    @SerializedName(value = "deviceIdentity")
    val deviceIdentity: String
) : ALBasePostRequest()
