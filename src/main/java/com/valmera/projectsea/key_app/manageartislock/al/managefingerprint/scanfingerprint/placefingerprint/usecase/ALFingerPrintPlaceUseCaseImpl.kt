/*
 * Implements the add-fingerprint use case by passing the token, lock id and request to
 * ALRepository and returning the resulting Single to the caller.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase

import com.valmera.projectsea.api.api.al.request.ALAddFingerPrintRequest
import com.valmera.projectsea.api.api.al.response.ALAddFingerPrintResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALFingerPrintPlaceUseCaseImpl(
    val alRepository: ALRepository
) : RestfulApiUseCase, ALFingerPrintPlaceUseCase {

    /**
     * This method does not subscribe; the caller decides when the Single runs, map { it } passes
     * the response through unchanged, and any repository error reaches the caller as a Single
     * error.
     */
    override fun invoke(token: String, lockId: String, request: ALAddFingerPrintRequest): Single<ALAddFingerPrintResponse> =
        alRepository.addFingerPrint(token, lockId, request).map { it }

}
