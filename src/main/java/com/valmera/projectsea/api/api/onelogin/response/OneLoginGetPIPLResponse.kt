/*
 * Reads one "pipl" string from the JSON body and inherits its remaining fields from
 * BaseOneAppResponse, not OneLoginBaseResponse.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class OneLoginGetPIPLResponse(
    @SerializedName("pipl")
    val pipl: String
) : BaseOneAppResponse()
