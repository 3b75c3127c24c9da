/*
 * Fetches the member's profile through KDPRepository with an argument-less request and maps the
 * reply into a KDPUser tagged with the KDP account scope. It follows the same shape as the
 * point-balance use case: the repository Single is mapped, and resolveRestfulApiResponse passes
 * the body to a converter lambda.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase

import io.reactivex.rxjava3.core.Single

class GetKDPMemberProfileUseCaseImpl(
    private val kdpRepository: KDPRepository
): GetKDPMemberProfileUseCase, RestfulApiUseCase {

    /**
     * The scope is always UpdateUserScope.KDPAccount, so callers cannot pick another one.
     */
    override fun invoke(): Single<KDPUser> {
        return kdpRepository.getMemberProfile(
            KDPMemberProfileRequest()
        ).map { response ->
            resolveRestfulApiResponse(response) { userResponse ->
                KDPUser.toModel(
                    UpdateUserScope.KDPAccount,
                    userResponse.toUserResponseModel()
                )
            }
        }
    }
}
