/*
 * Declares the operations behind the register form, each returning an RxJava Single that emits one
 * result or an error. Callers pass ready-made requests, except for postRegisterKDPByAL, which
 * takes form data, and checkEmail, which takes a bare email string.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.usecase

import com.valmera.projectsea.api.api.al.request.KDPALCreateAccountRequest
import com.valmera.projectsea.api.api.al.request.KDPBindALRequest
import com.valmera.projectsea.api.api.al.response.CheckEmailResponse
import com.valmera.projectsea.api.api.al.response.KDPALUserResponse
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPFormData
import io.reactivex.rxjava3.core.Single
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope as KDPScope

interface KDPALRegisterFormUseCase {

    fun bindKDPAL(request: KDPBindALRequest): Single<KDPALUserResponse>

    /**
     * The scope is handed on to build the returned user model.
     */
    fun getALUserByBindAL(scope: UpdateUserScope): Single<ALUser>

    fun postRegisterKDPByAL(data: KDPBindALRegKDPFormData): Single<KDPALUserResponse>

    /**
     * Uses the same request and response types as regALRegKDP.
     */
    fun regALBindKDP(request: KDPALCreateAccountRequest): Single<KDPALUserResponse>

    fun regALRegKDP(request: KDPALCreateAccountRequest): Single<KDPALUserResponse>

    fun getKDPMemberProfile(scope: KDPScope): Single<KDPUser>

    fun checkEmail(email: String): Single<CheckEmailResponse>

}
