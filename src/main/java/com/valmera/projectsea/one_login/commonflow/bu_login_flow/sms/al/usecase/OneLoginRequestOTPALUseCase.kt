/*
 * Contract for the AL OTP request and OTP login calls. execute emits an Int from the OTP request,
 * while otpLogin and oneFAOtpLogin each send their own login request type and share one response
 * type.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase

import com.valmera.projectsea.api.api.al.request.ALOneLogin1FAOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALOneLoginOTPLoginRequest
import com.valmera.projectsea.api.api.al.response.ALOneLoginOTPLoginResponse
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import io.reactivex.rxjava3.core.Single

interface OneLoginRequestOTPALUseCase {

    fun execute(email: String?,
                mobile: String?,
                countryCode: String?,
                isAccountExist: Boolean,
                type: OneLoginALLoginType
    ): Single<Int>
    fun otpLogin(request: ALOneLoginOTPLoginRequest) : Single<ALOneLoginOTPLoginResponse>

    fun oneFAOtpLogin(request: ALOneLogin1FAOTPLoginRequest) : Single<ALOneLoginOTPLoginResponse>
}
