/*
 * Request body naming one refresh token, serialized by Gson under the key kdp_refresh_token.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPRevokeTokenRequest(
        @SerializedName("kdp_refresh_token")
        val kdp_refresh_token: String
) : KDPBasePostRequest()
