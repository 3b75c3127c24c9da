/*
 * Declares what the optional earn-point form needs: two RxJava Single calls that post profile
 * data, and a coroutine check for instant earn cards.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginProfilesOptionalRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalPostResponse
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single

interface OneLoginOptionalEarnPointFormUseCase {
    fun postProfilesOptionalEmail(
        emailVerification: OneLoginProfilesOptionalRequest.EmailVerification?
    ): Single<OneLoginProfilesOptionalPostResponse>

    /**
     * Every section is nullable, so a caller may pass null for any section it has no data for.
     */
    fun postProfilesOptional(
        personalInfo: OneLoginProfilesOptionalRequest.PersonalInfo?,
        emailVerification: OneLoginProfilesOptionalRequest.EmailVerification?,
        workingInfo: OneLoginProfilesOptionalRequest.WorkingInfo?,
        livingInfo: OneLoginProfilesOptionalRequest.LivingInfo?
    ): Single<OneLoginProfilesOptionalPostResponse>

    /**
     * This suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun hasInstantEarnCards(kdpMemberNumber: String): Result<Boolean>
}
