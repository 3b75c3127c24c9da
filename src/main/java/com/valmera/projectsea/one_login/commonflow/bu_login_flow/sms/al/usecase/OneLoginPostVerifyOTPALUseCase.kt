/*
 * Contract for verifying an AL OTP pin, emitting the resulting verify key as a String.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase

import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import io.reactivex.rxjava3.core.Single

interface OneLoginPostVerifyOTPALUseCase {
    fun execute(
        pinId: Int,
        pin: String,
        isAccountExist: Boolean,
        type: OneLoginALLoginType
    ): Single<String>
}
