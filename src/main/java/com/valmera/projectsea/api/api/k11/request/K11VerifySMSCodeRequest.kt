/*
 * Gson post body pairing an SMS log id with the entered code for verification.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11VerifySMSCodeRequest(
    @SerializedName("sms_log_id")
    val smsLogId: String,
    @SerializedName("sms_code")
    val smsCode: String,
) : K11BasePostRequest()
