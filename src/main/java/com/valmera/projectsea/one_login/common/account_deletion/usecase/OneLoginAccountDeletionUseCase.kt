/*
 * Declares the contract for submitting an account deletion request with caller-supplied headers,
 * which yields the server's base response as an Rx Single.
 */
package com.valmera.projectsea.one_login.common.account_deletion.usecase

import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginAccountDeletionUseCase {
    fun postOneAppAccountDeletion(headers: Map<String, String>, request: OneAppAccountDeletionRequest) : Single<BaseOneAppResponse>
}
