/*
 * Gson-mapped reply to an SMS code request, carrying an optional resend_time string beyond
 * BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11KDPRequestSMSCodeResponse(
  @SerializedName("resend_time") val resendTime: String?
) : BaseOneAppResponse()
