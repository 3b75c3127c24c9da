/*
 * Converts an ArtisLock user token response into the app's token model for use in RxJava map
 * calls. As a side effect, it stores the response's domain through KeyArtisLockHelper when that
 * domain is present and not empty.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.al.response.ALArtisLockUserTokenResponse
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import io.reactivex.rxjava3.functions.Function

object ArtisLockTokenMapper: Function<ALArtisLockUserTokenResponse, ALArtisLockUserToken> {
    private fun mapToUserToken(it: ALArtisLockUserTokenResponse): ALArtisLockUserToken {

        // A null or empty domain skips setArtisLockDomain, so this mapping changes no stored
        // domain.
        it.domain?.let { domain ->
            domain
                .takeIf { it.isNotEmpty() }
                ?.also { nonEmptyDomain ->
                    KeyArtisLockHelper.setArtisLockDomain(nonEmptyDomain)
                }
        }

        // The domain is stored before the model is built, so it is set even if toModel throws.
        return ALArtisLockUserToken.toModel(it)
    }
    override fun apply(t: ALArtisLockUserTokenResponse): ALArtisLockUserToken {
        return mapToUserToken(t)
    }
}
