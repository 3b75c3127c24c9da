/*
 * Implements the fingerprint delete and rename calls by passing each one directly to ALRepository
 * with the same token, lock id and request.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase

import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditFingerPrintRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class ALEditFingerPrintNameUseCaseImpl(
    val alRepository: ALRepository
) : ALEditFingerPrintNameUseCase, RestfulApiUseCase {

    override fun deleteFingerPrint(token: String, lockId: String, request: ALDeleteFingerPrintRequest): Single<ALBaseResponse> {
        // map { it } is an identity map, so the Single emits the repository's response unchanged
        // and its errors pass through as they are.
        return alRepository.deleteFingerPrint(token, lockId, request).map { it }
    }

    override fun editFingerPrintName(token: String, lockId: String, request: ALEditFingerPrintRequest): Single<ALBaseResponse> {
        return alRepository.editFingerPrintName(token, lockId, request).map { it }
    }
}
