/*
 * Holds a Gson-mapped member response whose JSON bind time arrives under the k11_kdp_bind_datetime
 * key. isValid checks the required fields before toTokenResponseModel maps them into a
 * KDPUserToken.
 */
package com.valmera.projectsea.base.content.user.k11

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.user.model.KDPUserToken

data class K11KDPUserResponse (
    @SerializedName("kdp_member_number")
    var kdp_member_number: String? = null,

    @SerializedName("k11_kdp_bind_datetime")
    var k11_kdp_bind_datetime: String? = null,

    @SerializedName("token")
    var token: K11KDPUserTokenResponse? = null
) {
    /**
     * Returns true only when the member number, auth token and refresh token are all non-empty. A
     * missing token object makes the second check fail.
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

    fun toTokenResponseModel(): KDPUserToken{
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
