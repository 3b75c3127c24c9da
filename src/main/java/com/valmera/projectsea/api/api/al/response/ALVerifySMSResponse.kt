/*
 * Adds one nullable verifyKey string to ALBaseResponse, which Gson fills from the same key.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALVerifySMSResponse(
    @SerializedName("verifyKey")
    val verifyKey: String?
): ALBaseResponse()
