/*
 * Extends the meta envelope with an error code and a message whose key may start with either case.
 */
package com.valmera.projectsea.api.api.oneApp.response

import com.google.gson.annotations.SerializedName

open class BaseALKDPResponse : BaseOneAppResponse() {

    @SerializedName("code")
    var alErrorCode: String? = null

    @SerializedName(value = "Message", alternate = ["message"])
    var alMessage: String? = null
}
