/*
 * Declares an invocable call that yields a lock ID from a token, names and BLE key.
 */
package com.valmera.projectsea.key_app.usecase

import io.reactivex.rxjava3.core.Single

interface CreateALArtisLockIdUseCase {

    operator fun invoke(
        token: String,
        customKeyName: String,
        bleLockName: String,
        bleKey: String
    ): Single<String>
}
