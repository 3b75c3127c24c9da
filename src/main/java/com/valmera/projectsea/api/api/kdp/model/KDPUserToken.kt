/*
 * Holds a KDP member number, the user and refresh tokens, and their expiry values as Gson binds
 * them from JSON. Every field is nullable, so absent keys stay null.
 */
package com.valmera.projectsea.api.api.kdp.model

import com.google.gson.annotations.SerializedName

data class KDPUserToken(
    @SerializedName("kdp_member_number")
    val kdp_member_number: String?,
    @SerializedName("kdp_user_token")
    val kdpUserToken: String?,
    @SerializedName("kdp_refresh_token")
    val kdpRefreshToken: String?,
    @SerializedName("kdp_user_token_expired_at")
    val kdpUserTokenExpiredAt: Int?,
    @SerializedName("kdp_refresh_token_expired_at")
    val kdpRefreshTokenExpiredAt: Int?
)
