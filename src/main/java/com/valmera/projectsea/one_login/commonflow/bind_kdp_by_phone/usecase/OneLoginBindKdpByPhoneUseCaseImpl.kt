/*
 * Posts the bind request through the repository and passes each response through
 * resolveRestfulApiResponse, with a mapper that returns the response unchanged. If the post fails,
 * or if anything inside map throws, the Single fails instead of emitting.
 */
package com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import io.reactivex.rxjava3.core.Single

class OneLoginBindKdpByPhoneUseCaseImpl(
    private val oneLoginRepository: OneLoginRepository,
) : OneLoginBindKdpByPhoneUseCase, RestfulApiUseCase {
    override fun execute(): Single<OneLoginLoginKdpAndBindResponse> {
        return oneLoginRepository.postBindKdpByPhone()
            .map { resolveRestfulApiResponse(it) { response: OneLoginLoginKdpAndBindResponse -> response } }
    }
}
