/*
 * Gson-mapped terms content, a non-null String, plus the fields inherited from BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class TermsResponse(
    @SerializedName("content")
    val content: String,
) : BaseOneAppResponse()
