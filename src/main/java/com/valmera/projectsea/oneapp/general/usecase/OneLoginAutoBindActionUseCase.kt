/*
 * Declares three ways to send a OneLogin bind: with a caller-built request, fire-and-forget, or
 * after PIPL consent. In each, oldMemberNumber may be null.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginAutoBindActionUseCase {

    fun postOneLoginBind(
        request: OneLoginBindRequest,
        oldMemberNumber: String?
    ): Single<OneLoginBindResponse>

    fun postOneLoginBindAsync(oldMemberNumber: String?)

    fun postOneLoginBindAfterPIPLConsent(oldMemberNumber: String?): Single<OneLoginBindResponse>
}
