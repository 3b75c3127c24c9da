/*
 * Contract for looking up a lock's pairing status from a token and lock name, delivered once
 * through a Single.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase

import com.valmera.projectsea.base.model.ALArtisLockPairStatus

import io.reactivex.rxjava3.core.Single

interface GetALArtisLockStatusUseCase {
    operator fun invoke(token: String, lockName: String) : Single<ALArtisLockPairStatus>
}
