/*
 * Gson maps an OTP send result into this class: a nullable pinId plus the ALBaseResponse fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALSendOTPResponse(
    @SerializedName("pinId")
    val pinId: Int?
) : ALBaseResponse()
