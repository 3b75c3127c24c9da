/*
 * Declares an invocable call that creates a lock from its ID, names, BLE key, unit ID and MAC,
 * yielding the raw ALBaseResponse.
 */
package com.valmera.projectsea.key_app.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface CreateALArtisLockUseCase {
    operator fun invoke(
        token: String,
        lockId: String,
        lockName: String,
        bleKey: String,
        customKeyName: String,
        unitId: Int,
        mac: String
    ): Single<ALBaseResponse>
}
