/*
 * Maps any Throwable to a UI Error, starting from a generic SYS001 error. Network and timeout
 * failures copy the default with a suffixed message or specific type; unauthorized and
 * force-logout failures return prebuilt errors from Error; REST API errors build a new Error with
 * their code, message and payload. KDP binding and auto-logout failures change only the type. A
 * null throwable returns the default unchanged.
 */
package com.valmera.projectsea.base.error

import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.KDPRefreshTokenException
import com.valmera.projectsea.api.api.oneApp.error.OneAppK0043Exception
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutType
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.api.api.oneApp.error.OneLoginAutoLogoutException
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.utils.getAppString
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import timber.log.Timber

class BasicErrorHandler : ErrorHandler {
    override fun extraError(t: Throwable?): Error {
        val defaultMessage = getAppString("v4_general_unknown_error_message")
        val defaultError = Error(
            type = ErrorType.Custom("SYS001"),
            message = defaultMessage,
            contentDescriptionTitle = "text_general_error",
            contentDescriptionPrimaryButton = "button_general_error"
        )
        // Inside run, copy() acts on defaultError, so each copy branch keeps every default field
        // it does not override.
        val basicError = defaultError.run {
            t?.let { exception ->
                exception.printStackTrace()
                when (exception) {
                    is UnknownHostException -> {
                        copy(
                            message = "${getAppString("v4_general_unknown_error_message")}\n(2)",
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }

                    is SSLHandshakeException -> {
                        copy(
                            message = "${getAppString("v4_general_unknown_error_message")}\n(-1201)",
                            type = ErrorType.SSL(),
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }

                    is OneAppSocketTimeoutException -> {
                        // A MAI001 timeout can carry a server message; every other timeout type
                        // gets the generic message with a "(-1001)" suffix line.
                        when (val timeoutType = exception.timeoutType) {
                            is OneAppSocketTimeoutType.MAI001 -> {
                                // A non-empty server message is shown without the general title
                                // key. A null or empty message falls back to the default text and
                                // keeps the title key; the button key is set in both cases.
                                copy(message = timeoutType.errorMessage?.takeIf { it.isNotEmpty() } ?: defaultMessage, type = ErrorType.Timeout(), exception = exception,
                                    contentDescriptionTitle = if (timeoutType.errorMessage.isNullOrEmpty()) "text_general_error" else null,
                                    contentDescriptionPrimaryButton = "button_general_error")
                            }
                            else -> {
                                copy(message = "${getAppString("v4_general_unknown_error_message")}\n(-1001)",
                                    type = ErrorType.Timeout(), exception = exception, contentDescriptionTitle = "text_general_error", contentDescriptionPrimaryButton = "button_general_error")
                            }
                        }
                    }

                    is SocketTimeoutException -> {
                        // A plain socket timeout always gets the suffixed generic message,
                        // whatever its cause.
                        copy(message = "${getAppString("v4_general_unknown_error_message")}\n(-1001)",
                            type = ErrorType.Timeout(), exception = exception, contentDescriptionTitle = "text_general_error", contentDescriptionPrimaryButton = "button_general_error")
                    }
                    is BeforeApiCallException -> {
                        copy(
                            message = getAppString("v4_general_unknown_error_message"),
                            type = ErrorType.BeforeApiCall(),
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }
                    is OneAppUnauthorizedStatusException -> {
                        // This returns a shared prebuilt Error from Error's companion instead of a
                        // copy of the default.
                        Error.oneAppUnauthorizedStatusExceptionError
                    }
                    is OneAppK0043Exception -> {
                        // The force-logout popup message comes from the app strings.
                        Error.getK11K0043UnauthorizedStatusExceptionError(message = getAppString("v4_force_logout_popup_msg"))
                    }
                    is RestfulApiResponseException -> {
                        Timber.d("errorCode:${exception.errorCode}")
                        // Unlike ALErrorHandler, an empty message here also falls back to the
                        // default text, and the exception's data payload is carried along. A null
                        // errorCode becomes Custom("").
                        Error(
                            message = exception.errorMessage?.takeIf { it.isNotEmpty() } ?: defaultMessage,
                            type = ErrorType.Custom(exception.errorCode ?: ""),
                            exception = exception,
                            contentDescriptionTitle = if (exception.errorMessage.isNullOrEmpty() || exception.isGeneralErrorMsg()) "text_general_error" else null,
                            contentDescriptionPrimaryButton = if (exception.errorMessage.isNullOrEmpty() || exception.isGeneralErrorMsg()) "button_general_error" else null,
                            data = exception.data
                        )
                    }
                    is KDPRefreshTokenException.AskForBindKDP -> {
                        // Only the type changes, so the message and content description keys stay
                        // those of the default.
                        copy(type = ErrorType.AskForBindKDP())
                    }
                    is OneLoginAutoLogoutException -> {
                        copy(type = ErrorType.OneLoginAutoLogout())
                    }
                    else -> {
                        // Any other throwable keeps the default error; a Throwable that is not an
                        // Exception is stored as a null exception.
                        copy(exception = exception as? Exception)
                    }
                }
            } ?: this
        }
        return basicError
    }
}
