/*
 * Implements the lock use case by passing each call to the repository and mapping the emitted
 * response through resolveRestfulApiResponse with a lambda that returns it unchanged. Callers
 * therefore get the repository's response type, and any rule that helper applies.
 */
package com.valmera.projectsea.key_app.accesskey

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

/**
 * implementation for interacting with data
 */
class AccessKeyPageBlueToothUseCaseImpl(val alRepository: ALRepository) :
    AccessKeyPageBlueToothUseCase, RestfulApiUseCase {

    override fun isAllowUnLockArtisLock(token: String, lockId: String): Single<ALBaseResponse> {
        return alRepository.isAllowUnLockArtisLock(token = token, lockId = lockId)
            .map {
                // The lambda returns the response as it is, so any checking of the response is
                // left to resolveRestfulApiResponse.
                resolveRestfulApiResponse(it) { alBaseResponse -> alBaseResponse }
            }
    }

    override fun openedDoorArtisLockIsSharedKey(token: String, lockId: String): Single<ALBaseResponse> {
        // This calls the repository's openedDoor with the same token and lock id; the name of this
        // method is not reflected in the request.
        return alRepository.openedDoor(token = token, lockId = lockId)
            .map {
                resolveRestfulApiResponse(it, { alBaseResponse ->
                    alBaseResponse
                })
            }
    }
}
