/*
 * Holds an SSO member token with its type and expiry.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike its neighbours, it does not extend BaseOneAppResponse, and its expiry is a Long.
 */
data class KDPRetrieveSSOTokenResponse(
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("member_token")
    val memberToken: String? = null,
    @SerializedName("token_expired_at")
    val tokenExpiredAt: Long? = null
)
