/*
 * Holds a Gson-mapped member response and its nested token. Callers can gate on isValid before
 * toTokenResponseModel copies the member number and the four token fields into a KDPUserToken.
 */
package com.valmera.projectsea.base.content.user.al

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.model.KDPUserToken

data class ALKDPUserResponse (
    @SerializedName("kdp_member_number")
    var kdp_member_number: String? = null,

    @SerializedName("al_kdp_bind_datetime")
    var al_kdp_bind_datetime: String? = null,

    @SerializedName("token")
    var token: ALKDPUserTokenResponse? = null
) {
    /**
     * Returns false if the member number, auth token or refresh token is null or empty. A null
     * token object fails the auth-token check. Expiry values are not checked.
     */
    fun isValid(): Boolean {

        if(kdp_member_number.isNullOrEmpty())
            return false

        if(token?.auth_token.isNullOrEmpty())
            return false

        if(token?.refresh_token.isNullOrEmpty())
            return false

        return true
    }

    fun toTokenResponseModel(): KDPUserToken {
        return KDPUserToken(
            kdp_member_number,
            KDPUserToken.UserToken(
                token?.auth_token,
                token?.auth_token_expired_at,
                token?.refresh_token,
                token?.refresh_token_expired_at
            )
        )
    }
}
