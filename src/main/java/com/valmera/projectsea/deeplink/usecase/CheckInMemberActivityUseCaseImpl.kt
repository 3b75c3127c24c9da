/*
 * Checks the current user in to a member activity by sending their account number with the
 * activity code, and returns the repository's Single unchanged.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.request.K11CheckInMemberActivityRequest
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import io.reactivex.rxjava3.core.Single

class CheckInMemberActivityUseCaseImpl(
    private val k11Repository: K11Repository,
    private val userManager: K11UserManager,
    private val languageManager: OneAppLanguageManager,
) : CheckInMemberActivityUseCase {
    override fun execute(activityCode: String): Single<BaseOneAppResponse> =
        k11Repository.checkInMemberActivity(
            K11CheckInMemberActivityRequest(
                userManager.getUserAccountNo() ?: "",
                activityCode,
            ),
        )
}
