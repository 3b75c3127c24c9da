/*
 * Bind request body: an optional data object holding primary_bu, plus the inherited lang.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

data class OneLoginBindRequest(
    @SerializedName("data") val data: Data? = null
) : OneLoginBasePostRequest() {
    data class Data(
        @SerializedName("primary_bu") val primaryBU: String
    )
}
