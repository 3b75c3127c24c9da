/*
 * Fetches the ArtisLock user token from ALRepository and maps it with ArtisLockTokenMapper, which
 * also stores a domain that is not empty.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import io.reactivex.rxjava3.core.Single

class GetALArtisLockUserTokenUseCaseImpl(
    private val alRepository: ALRepository
) : GetALArtisLockUserTokenUseCase {

    override fun invoke(): Single<ALArtisLockUserToken> {
        // The mapping, and with it the domain update, runs only when the repository Single
        // succeeds.
        return alRepository.getArtisLockUserToken().map(ArtisLockTokenMapper)
    }
}
