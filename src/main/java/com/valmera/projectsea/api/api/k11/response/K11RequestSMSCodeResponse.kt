/*
 * Reply model that adds four nullable values, read from sms_log_id, tel_country_code, phone_number
 * and remaining_sms_request, to BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11RequestSMSCodeResponse(
    @SerializedName("sms_log_id")
    val smsLogId: String?,

    @SerializedName("tel_country_code")
    val telCountryCode: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("remaining_sms_request")
    val remainingSmsRequest: Int?,
): BaseOneAppResponse()
