/*
 * Carries the token pair from a refresh call and turns it into the app's UserToken model for the
 * rest of the code.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.KDPUserToken
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.model.KDPUserToken.UserToken

class KDPRefreshTokenResponse(
    @SerializedName("kdp_token")
    var kdpToken: KDPUserToken? = null
) : BaseOneAppResponse() {

    /*
    * Convert network model to response model.
    */
    fun toUserTokenResponseModel(): UserToken? {
        // A missing kdp_token object gives null instead of a UserToken with empty fields.
        return kdpToken?.let {
            // Arguments go in by position, in this order: user token, its expiry, refresh token,
            // refresh expiry. The order must match UserToken's constructor.
            UserToken(
                it.kdpUserToken,
                it.kdpUserTokenExpiredAt,
                it.kdpRefreshToken,
                it.kdpRefreshTokenExpiredAt
            )
        }
    }
}
