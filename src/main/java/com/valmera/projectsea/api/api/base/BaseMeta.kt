package com.valmera.projectsea.api.api.base

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "message" and "code" fill errorMessage and errorCode.
 */
open class BaseMeta(
    @SerializedName("result")
    val result: String? = null,

    @SerializedName("message")
    val errorMessage: String? = null,

    @SerializedName("code")
    val errorCode: String? = null,

    @SerializedName("request_id")
    val request_id: String? = null,

    @SerializedName("show_request_id")
    val showRequestId: Boolean? = false,
) {

    // The request id is only exposed when the server asks for it to be shown
    val requestId: String?
        get() {
            val isNeedShow: Boolean? = showRequestId
            // Both null and false hide the id; request_id still holds it.
            return if (isNeedShow == true) request_id else null
        }
}
