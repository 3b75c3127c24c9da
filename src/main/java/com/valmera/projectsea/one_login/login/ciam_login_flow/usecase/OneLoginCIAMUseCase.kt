/*
 * Declares the CIAM login-flow contract: a register-and-bind call and a profile fetch, both
 * returned as lazy Singles, plus a profile fetch variant that returns nothing to its caller.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.login.ciam_login_flow.model.OneLoginCIAMGetProfileResult

import io.reactivex.rxjava3.core.Single

interface OneLoginCIAMUseCase {
    fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>

    fun getProfiles(
        ciamUserInfo: CIAMUserInfo?
    ): Single<OneLoginCIAMGetProfileResult>

    fun getProfilesOneOff(
        ciamUserInfo: CIAMUserInfo?
    )
}
