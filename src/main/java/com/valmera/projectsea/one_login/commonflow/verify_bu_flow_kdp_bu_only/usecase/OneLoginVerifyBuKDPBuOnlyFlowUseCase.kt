/*
 * Declares the bind step of the verification flow, sending a bind request along with the user's
 * info and returning the result asynchronously.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import io.reactivex.rxjava3.core.Single

interface OneLoginVerifyBuKDPBuOnlyFlowUseCase {
    /**
     * The returned Single emits either one bind response or an error.
     */
    fun postBind(
        request: OneLoginBindRequest,
        ciamUserInfo: CIAMUserInfo
    ): Single<OneLoginBindResponse>
}
