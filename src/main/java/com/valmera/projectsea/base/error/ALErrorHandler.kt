/*
 * Maps any Throwable to a UI Error. It starts from a generic SYS001 error and, depending on the
 * exception type, copies it with a suffixed message or a specific type (SSL, timeout,
 * before-call), or builds a new Error from an HTTP error body or an ALApiResponseException. A null
 * throwable returns the default unchanged.
 */
package com.valmera.projectsea.base.error

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.utils.getAppString
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException
import timber.log.Timber

class ALErrorHandler : ErrorHandler {
    override fun extraError(t: Throwable?): Error {
        val defaultMessage = getAppString("v4_general_unknown_error_message")
        // This is the fallback for null input, unreadable HTTP error bodies and unrecognised
        // throwables, and it carries the general-error content description keys.
        val defaultError = Error(
            type = ErrorType.Custom("SYS001"),
            message = defaultMessage,
            contentDescriptionTitle = "text_general_error",
            contentDescriptionPrimaryButton = "button_general_error"
        )
        // Inside run, copy() acts on defaultError, so each copy branch keeps every default field
        // it does not override, such as the SYS001 type in the UnknownHostException branch.
        val alError = defaultError.run {
            t?.let { exception ->
                exception.printStackTrace()
                // when takes the first matching branch, so a throwable that matches several listed
                // types gets the earliest one; the two timeout branches produce the same Error.
                when (exception) {
                    is UnknownHostException -> {
                        // The type stays SYS001; only the message changes, gaining a second line
                        // with the code in parentheses.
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
                        copy(
                            message = "${getAppString("v4_general_unknown_error_message")}\n(-1001)",
                            type = ErrorType.Timeout(),
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }

                    is SocketTimeoutException -> {
                        copy(
                            message = "${getAppString("v4_general_unknown_error_message")}\n(-1001)",
                            type = ErrorType.Timeout(),
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }

                    is BeforeApiCallException -> {
                        // The message here has no suffix, so only the BeforeApiCall type tells it
                        // apart from the default.
                        copy(
                            message = getAppString("v4_general_unknown_error_message"),
                            type = ErrorType.BeforeApiCall(),
                            exception = exception,
                            contentDescriptionTitle = "text_general_error",
                            contentDescriptionPrimaryButton = "button_general_error"
                        )
                    }

                    is HttpException -> {
                        // A new Gson adapter is created on every HTTP error.
                        val adapter: TypeAdapter<ALError> = Gson().getAdapter(ALError::class.java)
                        val httpEexception = exception
                        try {
                            // With no error body, the default is returned and the HTTP status is
                            // not recorded.
                            if (httpEexception.response()?.errorBody() != null) {
                                // string() consumes the body, so it can be read only once;
                                // malformed JSON throws and the catch returns the default.
                                val errorBody: ALError = adapter.fromJson(httpEexception.response()?.errorBody()?.string())
                                Timber.d("message:${errorBody.message} , code:${httpEexception.code()}")
                                // This builds a new Error rather than a copy, so the content
                                // description keys are not set. For example, a 500 response with
                                // Message "1234" gets Custom("1234"), and a non-numeric Message
                                // gets Custom("500").
                                Error(
                                    message = errorBody.message ?: defaultMessage,
                                    type = ErrorType.Custom(errorBody.getErrorCode(httpEexception.code())),
                                    exception = exception,
                                    statusCode = httpEexception.code()
                                )
                            } else {
                                defaultError
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any failure while reading or parsing the body falls back to the
                            // generic error.
                            defaultError
                        }
                    }

                    is ALApiResponseException -> {
                        // The content description keys are set only when the message is null or
                        // empty or is flagged as general. A null errorCode becomes Custom(""), and
                        // a null message uses the default text; an empty message is kept as is.
                        Error(
                            message = exception.errorMessage ?: defaultMessage,
                            type = ErrorType.Custom(exception.errorCode ?: ""),
                            exception = exception,
                            contentDescriptionTitle = if (exception.errorMessage.isNullOrEmpty() || exception.isGeneralErrorMsg) "text_general_error" else null,
                            contentDescriptionPrimaryButton = if (exception.errorMessage.isNullOrEmpty() || exception.isGeneralErrorMsg) "button_general_error" else null
                        )
                    }

                    else -> {
                        // Any other throwable keeps the default error; a Throwable that is not an
                        // Exception is stored as a null exception.
                        copy(exception = exception as? Exception)
                    }
                }
            } ?: this
        }
        return alError
    }
}
