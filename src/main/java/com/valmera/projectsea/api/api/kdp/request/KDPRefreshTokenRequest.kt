/*
 * Request body carrying a refresh token string, serialized by Gson as kdp_refresh_token.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPRefreshTokenRequest(
        @SerializedName("kdp_refresh_token")
        val kdp_refresh_token: String
) : KDPBasePostRequest()
