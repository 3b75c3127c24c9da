/*
 * Response carrying an integer id and an optional activeCode, plus whatever ALBaseResponse
 * contributes.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALAcxResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("activeCode") val activeCode: String?,
): ALBaseResponse()
