/*
 * Declares a single-operation contract that turns a KDP login-and-bind request into an RxJava
 * Single of its response.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase

import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginLoginKdpAndBindResponse

import io.reactivex.rxjava3.core.Single

interface OneLoginLoginKDPWithPasswordUseCase {

    fun execute(request: OneLoginLoginKdpAndBindRequest): Single<OneLoginLoginKdpAndBindResponse>
}
