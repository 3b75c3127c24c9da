/*
 * Wraps the reply to a conversion submission, whose ids sit inside a nested data object.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPSubmitConversionResponse(
    @SerializedName("data")
    val data: Data? = null,
) : BaseOneAppResponse() {

    /**
     * These JSON keys are camelCase, unlike the outer ones, and either id is null when absent.
     */
    class Data(
        @SerializedName("transactionId")
        val transactionId: String? = null,
        @SerializedName("orderId")
        val orderId: String? = null
    )
}
