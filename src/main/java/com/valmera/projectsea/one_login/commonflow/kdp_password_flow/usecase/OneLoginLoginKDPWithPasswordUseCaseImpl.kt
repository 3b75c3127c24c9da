/*
 * Implements the KDP password login by forwarding the request to the repository's login-and-bind
 * call and passing each emitted response through the shared RESTful response resolver. No state is
 * kept between calls; every execute starts a fresh repository call.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneLoginRepository

import io.reactivex.rxjava3.core.Single

class OneLoginLoginKDPWithPasswordUseCaseImpl constructor(
    private val oneLoginRepository: OneLoginRepository
): OneLoginLoginKDPWithPasswordUseCase, RestfulApiUseCase {

    override fun execute(request: OneLoginLoginKdpAndBindRequest): Single<OneLoginLoginKdpAndBindResponse> {
        return oneLoginRepository.postLoginKdpAndBind(request)
            .map { response ->
                resolveRestfulApiResponse(response) { it }
            }
    }
}
