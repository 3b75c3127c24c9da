/*
 * Changes passwords on two backends and maps each raw response through resolveRestfulApiResponse
 * with its own success check. execute sends both passwords to K11 under the current user's account
 * number, while changePasswordAL forwards an AL request as given.
 */
package com.valmera.projectsea.membership.usecase

import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest
import com.valmera.projectsea.api.api.k11.request.K11ChangePasswordRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.K11UserManager

import io.reactivex.rxjava3.core.Single

class MembershipChangePasswordUseCaseImpl(
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
) : MembershipChangePasswordUseCase, RestfulApiUseCase {

    override fun execute(
        oldPassword: String,
        newPassword: String
    ): Single<Boolean> {
        return k11Repository.changePassword(
            K11UserManager.getUserAccountNo(),
            K11ChangePasswordRequest(
                oldPassword = oldPassword,
                newPassword = newPassword
            )
        ).map { response ->
            resolveRestfulApiResponse(response) { it.meta?.result == "success" }
        }
    }

    override fun changePasswordAL(request: ALChangePasswordRequest): Single<Boolean> {
        return alRepository.changePassword(request)
            .map { response ->
                resolveRestfulApiResponse(response) { true }
            }
    }
}
