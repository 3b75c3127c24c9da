/*
 * Carries an OTP request result as a nullable Data payload on top of BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCitiPointRequestOTPResponse(
    @SerializedName("data") val data: Data? = null
): BaseOneAppResponse()
