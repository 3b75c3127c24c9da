/*
 * Implements the account deletion contract by passing the headers and request straight to
 * ALRepository. Network work, threading and error handling all come from that repository's Single.
 */
package com.valmera.projectsea.one_login.common.account_deletion.usecase

import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class OneLoginAccountDeletionUseCaseImpl(private val alRepository: ALRepository) : OneLoginAccountDeletionUseCase, RestfulApiUseCase {
    override fun postOneAppAccountDeletion(headers: Map<String, String>, request: OneAppAccountDeletionRequest) : Single<BaseOneAppResponse> {
        // The Single is returned without being subscribed here, so nothing is sent until the
        // caller subscribes.
        return alRepository.postRequestOneAppAccountDeletion(headers, request)
    }
}
