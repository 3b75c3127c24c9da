/*
 * Adds one nullable status string to ALBaseResponse for Gson to fill.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALVerifyPinCodeResponse(

    @SerializedName("status")
    val status: String?
): ALBaseResponse()
