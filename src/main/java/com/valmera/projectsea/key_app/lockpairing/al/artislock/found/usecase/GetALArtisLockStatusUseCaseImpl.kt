/*
 * Implements the status lookup by asking the repository for the lock's status response, then
 * converting its status code into a pairing-status value. Each call reuses one shared, stateless
 * mapper instance.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase

import com.valmera.projectsea.api.api.al.response.ALArtisLockStatusResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.ALArtisLockPairStatus

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetALArtisLockStatusUseCaseImpl(
    private val alRepository: ALRepository,
) : GetALArtisLockStatusUseCase {
    override fun invoke(token: String, lockName: String): Single<ALArtisLockPairStatus> =
        alRepository
            .getArtisLockStatus(token, lockName)
            .map(StatusMapper.INSTANCE)

    private class StatusMapper : Function<ALArtisLockStatusResponse, ALArtisLockPairStatus> {
        override fun apply(it: ALArtisLockStatusResponse): ALArtisLockPairStatus =
            ALArtisLockPairStatus.getStatusByCode(it.status)!!

        companion object {
            val INSTANCE = StatusMapper()
        }
    }
}
