/*
 * Builds the app's error values: a data class holding an ErrorType, a user message, an optional
 * exception and HTTP status, and content-description keys, plus companion factories for common
 * errors. Each companion property is a getter, so every access builds a new Error and reads the
 * app string again. The inactive-member and K11K0043 errors copy the unauthorized-status error and
 * change only its message.
 */
package com.valmera.projectsea.base.model

import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.base.utils.getAppString

/**
 * A statusCode of -1 means no status was given. The message is a var, so it can be replaced after
 * the error is built.
 */
data class Error constructor(
    val type: ErrorType,
    var message: String,
    val exception: Exception? = null,
    val statusCode: Int = -1,
    val contentDescriptionTitle: String? = null,
    val contentDescriptionContent: String? = null,
    val contentDescriptionPrimaryButton: String? = null,
    val contentDescriptionNegativeButton: String? = null,
    val data: Any? = null
) {
    /**
     * The back end's error code: a custom error's own code, else the HTTP status when one was
     * given, else an empty string.
     */
    val code: String
        get() = (type as? ErrorType.Custom)?.code ?: if (statusCode != -1) statusCode.toString() else ""

    companion object {
        /**
         * The stored message is bodyText, which defaults to message. The type is Custom with code
         * SYS001, so code returns SYS001.
         */
        fun getGeneralSystemError(
            message: String = getAppString("v4_general_unknown_error_message"),
            bodyText: String = message
        ): Error =
            Error(
                type = ErrorType.Custom(code = "SYS001"),
                message = bodyText,
                exception = null,
                contentDescriptionContent = "text_general_error",
                contentDescriptionPrimaryButton = "button_general_error"
            )

        val aLInactiveMemberUnauthorizedStatusExceptionError: Error
        get() = oneAppUnauthorizedStatusExceptionError
            .copy(message = getAppString("v5_al_api_error_inactive_error_msg"))

        /** The function form of defaultError. */
        @JvmName("defaultErrorOf") fun getDefaultError(): Error = defaultError

        /**
         * It has a Default type and no status, so code returns an empty string.
         */
        val defaultError : Error
        get() = Error(
            type = ErrorType.Default(),
            message = getAppString("v4_general_unknown_error_message"),
            exception = null,
            contentDescriptionContent = "text_general_error",
            contentDescriptionPrimaryButton = "button_general_error"
        )

        fun getK11K0043UnauthorizedStatusExceptionError(message: String): Error {
            return oneAppUnauthorizedStatusExceptionError
                .copy(message = message)
        }

        /**
         * It carries a OneAppUnauthorizedStatusException and no content-description keys, and
         * statusCode stays -1, so code is empty.
         */
        val oneAppUnauthorizedStatusExceptionError: Error
        get() = Error(
            type = ErrorType.UnauthorizedStatus(),
            message = getAppString("v4_force_logout_popup_msg"),
            exception = OneAppUnauthorizedStatusException()
        )

    }
}
