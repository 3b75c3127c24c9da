/*
 * Declares the pre-login calls the login and registration flow makes against the K11 and AL user
 * systems, each returning an RxJava Single.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.api.api.k11.request.K11MobileCheckRequest
import com.valmera.projectsea.api.api.k11.response.K11LoginWithMobileResponse
import com.valmera.projectsea.base.appflow.model.k11.K11ProfileOptions
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single

interface BeforeLoginRegisterUseCase {
    fun checkK11MobileNumber(request: K11MobileCheckRequest): Single<K11LoginWithMobileResponse>
    fun getUserDetailK11(vipAccountNo: String): Single<K11User>
    fun getUserDetailAL(): Single<ALUser>
    fun getUserProfileOptionsK11(): Single<K11ProfileOptions>
    /**
     * Both consent updates emit Unit, so callers learn only success or error.
     */
    fun updateALAcceptPersonalInfoConsent(): Single<Unit>
    fun updateK11AcceptPersonalInfoConsent(userId: String): Single<Unit>
}
