/*
 * Declares the two network steps of the KDP binding flow, a mobile number check and a combined
 * registration and bind, each returning a single RxJava result.
 */
package com.valmera.projectsea.one_login.kdpbinding.flow.usecase

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.request.OneLoginRegAndBindRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginRegAndBindResponse
import io.reactivex.rxjava3.core.Single

interface OneLoginKDPBindingFlowUseCase {
    /**
     * Takes business units as typed values, leaving their encoding for the request to the
     * implementation.
     */
    fun checkMobile(
        telCountryCode: String,
        phoneNumber: String,
        bu: List<OneLoginMobileCheckBu>
    ): Single<OneLoginMobileCheckResponse>
    fun regAndBind(request: OneLoginRegAndBindRequest): Single<OneLoginRegAndBindResponse>
}
