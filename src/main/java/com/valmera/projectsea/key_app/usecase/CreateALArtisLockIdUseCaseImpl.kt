/*
 * Creates the lock ID through ALRepository: the three values fill one request body sent beside the
 * token, and a null lockId in the response becomes an empty string.
 */
package com.valmera.projectsea.key_app.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockIdRequest
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class CreateALArtisLockIdUseCaseImpl(
    private val repository: ALRepository
) : CreateALArtisLockIdUseCase {
    override fun invoke(
        token: String,
        customKeyName: String,
        bleLockName: String,
        bleKey: String
    ): Single<String> {
        return repository.createArtisLockId(
            token,
            ALCreateArtisLockIdRequest(
                customKeyName,
                bleLockName,
                bleKey
            )
        ).map { it.lockId ?: "" }
    }
}
