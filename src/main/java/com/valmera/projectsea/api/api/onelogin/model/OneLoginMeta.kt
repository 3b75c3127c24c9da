/*
 * Gson model of the meta block in OneLogin responses: result, error details, source, extra, and
 * string or error lists. Every field is nullable with a null default, so a missing key reads as
 * null.
 */
package com.valmera.projectsea.api.api.onelogin.model

import com.google.gson.annotations.SerializedName

class OneLoginMeta(
    @SerializedName("result") val result: String? = null,
    @SerializedName("message") val errorMessage: String? = null,
    @SerializedName("code") val errorCode: String? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("error_source") val error_source: String? = null,
    @SerializedName("logout") val logout: List<String>? = null,
    @SerializedName("bound_one_login") val bound_one_login: List<String>? = null,
    @SerializedName("one_login_errors") val one_login_errors: List<OneLoginError>? = null,
) {
    /**
     * Each entry maps the JSON keys "message" and "code" to errorMessage and errorCode.
     */
    data class OneLoginError(
        @SerializedName("message") val errorMessage: String? = null,
        @SerializedName("code") val errorCode: String? = null
    )
}
