/*
 * Holds a user token with fields that are never null, built from an API response through toModel.
 */
package com.valmera.projectsea.key_app.general.model

import com.valmera.projectsea.api.api.al.response.ALArtisLockUserTokenResponse

data class ALArtisLockUserToken(
    val externalKey: String,
    val username: String,
    val token: String
) {
    companion object {

        /**
         * Each field falls back to an empty string when the response value is null.
         */
        fun toModel(response: ALArtisLockUserTokenResponse) =
            with(response) {
                ALArtisLockUserToken(
                    externalKey = externalKey.orEmpty(),
                    username = username.orEmpty(),
                    token = token.orEmpty()
                )
            }

    }
}
