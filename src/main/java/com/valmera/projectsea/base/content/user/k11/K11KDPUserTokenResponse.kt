/*
 * Gson-mapped auth and refresh token strings, each with a nullable Int expiry. All fields default
 * to null.
 */
package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName

data class K11KDPUserTokenResponse (
    @SerializedName("auth_token")
    var auth_token: String? = null,

    @SerializedName("auth_token_expired_at")
    var auth_token_expired_at: Int? = null,

    @SerializedName("refresh_token")
    var refresh_token: String? = null,

    @SerializedName("refresh_token_expired_at")
    var refresh_token_expired_at: Int? = null
)
