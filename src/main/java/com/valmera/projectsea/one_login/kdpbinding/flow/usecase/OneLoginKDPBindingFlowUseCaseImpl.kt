/*
 * Implements the KDP binding flow calls by delegating to the OneLogin repository and passing each
 * response through resolveRestfulApiResponse from RestfulApiUseCase. checkMobile builds its
 * request from the caller's arguments, while regAndBind passes the caller's request straight to
 * postRegAndBind.
 */
package com.valmera.projectsea.one_login.kdpbinding.flow.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginMobileCheckRequest
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository
import io.reactivex.rxjava3.core.Single

class OneLoginKDPBindingFlowUseCaseImpl(
    private val repository: OneLoginRepository
) : OneLoginKDPBindingFlowUseCase, RestfulApiUseCase {
    override fun checkMobile(
        telCountryCode: String,
        phoneNumber: String,
        bu: List<OneLoginMobileCheckBu>
    ): Single<OneLoginMobileCheckResponse> {
        // Business units are flattened into one comma-separated string of their apiKey values, so
        // units with keys x and y become x,y. The identity lambda hands the resolved response back
        // as it is.
        return repository.checkMobile(
            OneLoginMobileCheckRequest(
                telCountryCode,
                phoneNumber,
                bu.joinToString(",") { it.apiKey }
            )
        )
            .map { it.resolveRestfulApiResponse { response -> response } }
    }

    override fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse> {
        return repository.postRegAndBind(request)
            .map { it.resolveRestfulApiResponse() }
    }
}
