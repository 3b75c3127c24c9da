/*
 * Turns a failed AL OTP call into a displayable Error, keyed on the HTTP status, the AL error
 * message code and the bundle's account state. Only HttpException gets specific handling. A 400
 * maps to invalid phone or email text, a 417 inspects the AL error message for codes 1000 and
 * 1002, and other statuses or throwables fall back to the general system error. The bundle's
 * isAccountExist and loginType choose phone versus email wording, and isResetPassword chooses the
 * attempt-exceeded wording.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.error.getALError
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import retrofit2.HttpException

class OneLoginALOTPErrorHandler(private val bundle: OneLoginALSMSBundle) : ErrorHandler {

    override fun extraError(e: Throwable?): Error {
        var error: Error? = null

        if (e is HttpException) {
            val alError = e.getALError()
            when (e.code()) {
                400 -> {
                    // When no account exists, the phone wording is used whatever loginType says;
                    // otherwise loginType picks the wording.
                    error = if (!bundle.oneLoginAlLoginAuthInfo.isAccountExist) {
                        Error.getGeneralSystemError(
                            getAppString("v4_al_login_gen_phoneInvalid_error")
                        )
                    } else {
                        when (bundle.oneLoginAlLoginAuthInfo.loginType) {
                            OneLoginALLoginType.PHONE -> {
                                Error.getGeneralSystemError(getAppString("v4_al_login_gen_phoneInvalid_error"))
                            }
                            OneLoginALLoginType.EMAIL -> {
                                Error.getGeneralSystemError(getAppString("v4_al_login_gen_emailInvalid_error"))
                            }
                            else -> {
                                // A loginType other than PHONE or EMAIL throws out of extraError
                                // instead of yielding an Error, so the caller receives the
                                // exception.
                                throw Exception("wrong al loginType")
                            }
                        }
                    }
                }
                417 -> {
                    when {
                        // This branch catches both a missing AL error and a null message; past it,
                        // alError is smart-cast to non-null.
                        alError?.message == null -> {
                            error = Error.getGeneralSystemError()
                        }
                        // toIntOrNull turns a non-numeric message into null, so for example "1000"
                        // lands here while "abc" skips both code checks and reaches the else
                        // branch.
                        alError.message?.toIntOrNull() == 1000 -> {
                            error = if (!bundle.oneLoginAlLoginAuthInfo.isAccountExist) {
                                Error.getGeneralSystemError(
                                    getAppString("v4_al_login_gen_phoneAccNotFound_error")
                                )
                            } else {
                                when (bundle.oneLoginAlLoginAuthInfo.loginType) {
                                    OneLoginALLoginType.PHONE -> {
                                        Error.getGeneralSystemError(
                                            getAppString("v4_al_login_gen_phoneAccNotFound_error")
                                        )
                                    }
                                    OneLoginALLoginType.EMAIL -> {
                                        Error.getGeneralSystemError(
                                            getAppString("v4_al_login_gen_emailAccNotFound_error")
                                        )
                                    }
                                    else -> {
                                        throw Exception("wrong al loginType")
                                    }
                                }
                            }
                        }
                        alError.message?.toIntOrNull() == 1002 -> {
                            // Code 1002 builds a Custom("1002") error with explicit content
                            // descriptions instead of the general system error; isResetPassword
                            // picks which attempt-exceeded text is shown.
                            error = Error(
                                ErrorType.Custom("1002"),
                                if (bundle.oneLoginAlLoginAuthInfo.isResetPassword) {
                                    getAppString("v4_al_login_pw_reset_gen_sendOtpAttemptExceeded_error")
                                } else {
                                    getAppString("v4_al_login_gen_sendOtpAttemptExceeded_error")
                                },
                                null,
                                contentDescriptionContent = "text_general_error",
                                contentDescriptionPrimaryButton = "button_general_error"
                            )
                        }
                        else -> {
                            // Any other message is shown as it is, for example a 417 whose message
                            // is "abc" displays "abc" as the error text.
                            error = Error.getGeneralSystemError(alError.message.orEmpty())
                        }
                    }
                }
                else -> {
                    error = Error.getGeneralSystemError()
                }
            }
        }

        // Every HttpException branch assigns error, so this fallback covers a null throwable and
        // any non-HTTP exception.
        return error ?: Error.getGeneralSystemError()
    }
}
