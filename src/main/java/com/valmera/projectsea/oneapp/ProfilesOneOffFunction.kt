/*
 * Forwards CIAM user info, which may be null, to OneLoginCIAMUseCase.getProfilesOneOff as a
 * (CIAMUserInfo?) -> Unit callback.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.login.ciam_login_flow.usecase.OneLoginCIAMUseCase
import org.koin.core.scope.Scope

class ProfilesOneOffFunction(private val scope: Scope) : (CIAMUserInfo?) -> Unit {
    override fun invoke(info: CIAMUserInfo?) { onCiamUserInfo(info) }
    /**
     * Null is passed straight through to the use case, which is resolved on each call.
     */
    fun onCiamUserInfo(info: CIAMUserInfo?) { scope.get<OneLoginCIAMUseCase>().getProfilesOneOff(info) }
}
