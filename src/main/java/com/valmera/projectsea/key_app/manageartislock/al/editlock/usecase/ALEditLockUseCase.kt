/*
 * Declares the two lock-management operations, renaming a lock and unpairing it, each taking a
 * user token and lock id and emitting one base response as an RxJava Single.
 */
package com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase

import com.valmera.projectsea.api.api.al.request.ALEditLockNameRequest
import com.valmera.projectsea.api.api.al.request.ALUnPairArtisLockRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import io.reactivex.rxjava3.core.Single

interface ALEditLockUseCase {

    fun editLockName(
        token: String,
        lockId: String,
        alEditLockNameRequest: ALEditLockNameRequest
    ): Single<ALBaseResponse>

    fun unpairArtisLock(
        token: String,
        lockId: String,
        alUnPairArtisLockRequest: ALUnPairArtisLockRequest
    ): Single<ALBaseResponse>
}
