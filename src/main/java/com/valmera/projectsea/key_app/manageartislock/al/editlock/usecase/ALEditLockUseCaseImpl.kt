/*
 * Implements the lock-management operations by forwarding each call, with its token, lock id and
 * request, to the repository and passing the emitted response through a mapper. Both mappers
 * return their input unchanged, so callers receive the repository's response as it is. Errors from
 * the repository pass through map untouched and reach the subscriber's error path.
 */
package com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase

import com.valmera.projectsea.api.api.al.request.ALEditLockNameRequest
import com.valmera.projectsea.api.api.al.request.ALUnPairArtisLockRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALEditLockUseCaseImpl(val alRepository: ALRepository) : ALEditLockUseCase, RestfulApiUseCase {

    override fun editLockName(
        token: String,
        lockId: String,
        alEditLockNameRequest: ALEditLockNameRequest
    ): Single<ALBaseResponse> {
        return alRepository.editLockName(token, lockId, alEditLockNameRequest).map(EditLockNameResultMapper)
    }

    override fun unpairArtisLock(
        token: String,
        lockId: String,
        alUnPairArtisLockRequest: ALUnPairArtisLockRequest
    ): Single<ALBaseResponse> {
        return alRepository.unpairArtisLock(token, lockId, alUnPairArtisLockRequest).map(UnpairResultMapper)
    }

    /**
     * A stateless singleton shared by every call, so changing apply here reshapes the rename
     * result for all callers of editLockName.
     */
    object EditLockNameResultMapper : Function<ALBaseResponse, ALBaseResponse> {
        override fun apply(it: ALBaseResponse): ALBaseResponse {
            return it
        }
    }

    object UnpairResultMapper : Function<ALBaseResponse, ALBaseResponse> {
        override fun apply(it: ALBaseResponse): ALBaseResponse {
            return it
        }
    }
}
