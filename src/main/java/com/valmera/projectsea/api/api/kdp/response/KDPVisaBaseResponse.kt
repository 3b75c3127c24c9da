package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

/**
 * The base class for visa response
 *
 */
open class KDPVisaBaseResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: String? = null
)
