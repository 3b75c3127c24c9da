/*
 * Carries out the bind step by calling the repository and passing its reply through the response
 * handling shared via RestfulApiUseCase.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import io.reactivex.rxjava3.core.Single

/**
 * The repository comes in through the constructor, and the class keeps no other state.
 */
class OneLoginVerifyBuKDPBuOnlyFlowUseCaseImpl(private val repository: OneLoginRepository) :
    OneLoginVerifyBuKDPBuOnlyFlowUseCase,
    RestfulApiUseCase {

    override fun postBind(
        request: OneLoginBindRequest,
        ciamUserInfo: CIAMUserInfo
    ): Single<OneLoginBindResponse> {
        // The identity lambda hands the resolved value through unchanged, so the emitted value is
        // whatever resolveRestfulApiResponse gets from the repository's reply.
        return repository.postBindForKDPBuOnly(request, ciamUserInfo)
            .map { resolveRestfulApiResponse(it) { it } }
    }
}
