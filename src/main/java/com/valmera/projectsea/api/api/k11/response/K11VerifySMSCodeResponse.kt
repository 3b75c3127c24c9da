/*
 * Gson maps the JSON reply to an SMS-code check onto two nullable strings, plus whatever
 * BaseOneAppResponse declares.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11VerifySMSCodeResponse(
    @SerializedName("sms_log_id")
    val smsLogId: String?,
    @SerializedName("auth_token")
    val authToken: String?
) : BaseOneAppResponse()
