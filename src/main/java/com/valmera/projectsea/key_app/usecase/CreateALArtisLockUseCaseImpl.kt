/*
 * Creates the lock through ALRepository and returns its Single untouched, so both errors and the
 * ALBaseResponse reach the caller unchanged.
 */
package com.valmera.projectsea.key_app.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateArtisLockRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class CreateALArtisLockUseCaseImpl(
    private val repository: ALRepository
) : CreateALArtisLockUseCase {
    override fun invoke(
        token: String,
        lockId: String,
        lockName: String,
        bleKey: String,
        customKeyName: String,
        unitId: Int,
        mac: String
    ): Single<ALBaseResponse> {
        // lockId goes as its own argument beside the token, not in the body; the other five fill
        // ALCreateArtisLockRequest as lockName, bleKey, customKeyName, unitId, mac.
        return repository.createArtisLock(
            token,
            lockId,
            ALCreateArtisLockRequest(
                lockName,
                bleKey,
                customKeyName,
                unitId,
                mac
            )
        )
    }
}
