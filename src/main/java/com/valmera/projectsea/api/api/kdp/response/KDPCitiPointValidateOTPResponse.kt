/*
 * Holds the parsed reply to an OTP validation; Gson fills data, and its transactionId stays null
 * when the field is absent.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCitiPointValidateOTPResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseOneAppResponse() {

    class Data {
        @SerializedName("transactionId")
        val transactionId: String? = null
    }
}
