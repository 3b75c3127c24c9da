/*
 * Carries one SSO setting mapped by Gson from the annotated keys; every field is nullable, so a
 * missing key leaves null.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

data class SSOSetting(
    @SerializedName("domain") val domain: String? = null,
    @SerializedName("sso_path") val sso_path: String? = null,
    @SerializedName("bu") val bu: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("token_type") val tokenType: String? = null,
)
