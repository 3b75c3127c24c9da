/*
 * Implements the checks by forwarding each request to the repository and mapping the reply through
 * resolveRestfulApiResponse from RestfulApiUseCase, with a lambda that picks which part of the
 * reply is emitted.
 */
package com.valmera.projectsea.one_login.usecase.al

import com.valmera.projectsea.api.api.al.request.ALEmailCheckRequest
import com.valmera.projectsea.api.api.al.request.ALMobileCheckRequest
import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.api.api.al.response.ALCheckMobileResponse
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class OneLoginLoginALUseCaseImpl(
    val repository: ALRepository
) : OneLoginLoginALUseCase, RestfulApiUseCase {
    override fun checkEmail(request: ALEmailCheckRequest): Single<String> {
        return repository
            .checkEmail(request)
            .map {
                // If resolveRestfulApiResponse yields null, the !! throws inside map, and the
                // Single ends with that error instead of a value.
                resolveRestfulApiResponse(it) { alResponse: ALBaseResponse -> alResponse.alMessage }!!
            }
    }

    override fun checkMobile(request: ALMobileCheckRequest): Single<ALCheckMobileResponse> {
        return repository
            .checkMobile(request)
            .map {
                // The lambda passes the response through unchanged, so callers get every field of
                // it.
                resolveRestfulApiResponse(it) { alResponse: ALCheckMobileResponse -> alResponse }
            }
    }

    override fun verifyPassword(request: ALPasswordCheckRequest): Single<String> {
        return repository
            .updatePassword(request)
            .map {
                resolveRestfulApiResponse(it) { alResponse: ALBaseResponse -> alResponse.alMessage }!!
            }
    }
}
