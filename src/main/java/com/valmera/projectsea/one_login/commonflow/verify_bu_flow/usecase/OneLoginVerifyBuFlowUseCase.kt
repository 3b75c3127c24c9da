/*
 * Declares the bind step as a use case that turns a OneLoginBindRequest into one
 * OneLoginBindResponse through an RxJava Single.
 */
package com.valmera.projectsea.one_login.commonflow.verify_bu_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBindResponse

import io.reactivex.rxjava3.core.Single

interface OneLoginVerifyBuFlowUseCase {
    fun postBind(request: OneLoginBindRequest): Single<OneLoginBindResponse>
}
