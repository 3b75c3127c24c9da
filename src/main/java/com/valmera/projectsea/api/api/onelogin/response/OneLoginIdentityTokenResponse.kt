/*
 * Maps a JSON body whose "data" object holds an "identity_token" string; the wrapper and the token
 * are both nullable, so either may be missing.
 */
package com.valmera.projectsea.api.api.onelogin.response

import com.google.gson.annotations.SerializedName

data class OneLoginIdentityTokenResponse(
    @SerializedName("data")
    val data: Data?
) : OneLoginBaseResponse() {
    class Data(
        @SerializedName("identity_token")
        val identityToken: String?
    )
}
