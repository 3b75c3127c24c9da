/*
 * Posts the request through the repository and maps each response through
 * resolveRestfulApiResponse from RestfulApiUseCase, whose return value becomes the Single's value.
 * Errors from the repository's Single pass through map unchanged.
 */
package com.valmera.projectsea.one_login.common.memberships

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import io.reactivex.rxjava3.core.Single

class OneLoginMembershipsUseCaseImpl(val repository: OneLoginRepository) : OneLoginMembershipsUseCase, RestfulApiUseCase {

    override fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> =
        repository.postRegAndBind(request).map { resolveRestfulApiResponse(it) }
}
