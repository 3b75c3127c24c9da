/*
 * Declares a lock request identified by token, lock id and MAC, emitting a base response, plus a
 * device-name check that accepts null.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface FastbleBlueToothUseCase {
    fun requestLock(
        token: String,
        lockId: String,
        mac: String,
    ): Single<ALBaseResponse>

    fun isValidDeviceName(name: String?): Boolean
}
