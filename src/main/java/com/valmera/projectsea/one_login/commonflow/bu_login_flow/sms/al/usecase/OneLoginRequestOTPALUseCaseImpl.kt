/*
 * Sends a one-time-password request for the login or registration flow and forwards OTP login
 * requests to the repository. `execute` chooses one of three repository calls from account
 * existence and login type, then reduces the response to its pin id. The two login methods pass
 * their requests straight through unchanged.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase

import com.valmera.projectsea.api.api.al.request.ALOneLogin1FAOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALOneLoginOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALSendEmailOTPRequest
import com.valmera.projectsea.api.api.al.request.ALSendMobileOTPRequest
import com.valmera.projectsea.api.api.al.response.ALOneLoginOTPLoginResponse
import com.valmera.projectsea.api.api.al.response.ALSendOTPResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class OneLoginRequestOTPALUseCaseImpl(
    private val alRepository: ALRepository
) : OneLoginRequestOTPALUseCase, RestfulApiUseCase {
    override fun execute(
        email: String?,
        mobile: String?,
        countryCode: String?,
        isAccountExist: Boolean,
        type: OneLoginALLoginType
    ): Single<Int> = when {
        // Account existence is checked first, so a new account always gets a mobile registration
        // OTP, even when the type is EMAIL; a null mobile or country code is sent as an empty
        // string.
        !isAccountExist -> alRepository.requestRegisterMobileOTP(
            ALSendMobileOTPRequest(
                mobile = mobile.orEmpty(),
                countryCode = countryCode.orEmpty()
            )
        )
        type == OneLoginALLoginType.PHONE -> alRepository.requestMobileOTP(
            ALSendMobileOTPRequest(
                mobile = mobile.orEmpty(),
                countryCode = countryCode.orEmpty()
            )
        )
        // Any type other than PHONE or EMAIL for an existing account throws from `execute` itself
        // instead of returning a failed Single.
        type == OneLoginALLoginType.EMAIL -> alRepository.requestEmailOTP(
            ALSendEmailOTPRequest(
                email = email.orEmpty()
            )
        )
        else -> throw Exception()
    }.map(PinIdExtractor)

    override fun oneFAOtpLogin(request: ALOneLogin1FAOTPLoginRequest): Single<ALOneLoginOTPLoginResponse> =
        alRepository.oneLogin1FAOTPLogin(request)

    override fun otpLogin(request: ALOneLoginOTPLoginRequest): Single<ALOneLoginOTPLoginResponse> =
        alRepository.oneLoginOTPLogin(request)

    /**
     * A stateless singleton, so every `execute` call reuses the same mapper.
     */
    private object PinIdExtractor : Function<ALSendOTPResponse, Int> {
        // A response without a pin id makes `!!` throw NullPointerException inside `map`, and the
        // returned Single fails with it.
        override fun apply(t: ALSendOTPResponse): Int = t.pinId!!
    }
}
