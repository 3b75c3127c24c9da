/*
 * Body for checking an OTP code, sent together with the inherited lang field.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPCitiPointValidateOTPRequest(
    @SerializedName("otp")
    val otp: String
) : KDPBasePostRequest()
