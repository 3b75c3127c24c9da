/*
 * Gson request body that carries one email address and extends ALBasePostRequest.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALSendEmailOTPRequest(
    @SerializedName("email")
    val email:String
):ALBasePostRequest()
