/*
 * Implements the bind use case by passing the request to OneLoginRepository and running each
 * response through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Single

class OneLoginVerifyBuFlowUseCaseImpl(
    private val repository: OneLoginRepository,
) : OneLoginVerifyBuFlowUseCase, RestfulApiUseCase {
    override fun postBind(request: OneLoginBindRequest): Single<OneLoginBindResponse> {
        // The identity lambda passes the response on unchanged, so any check or error comes only
        // from resolveRestfulApiResponse.
        return repository.postBind(request).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
