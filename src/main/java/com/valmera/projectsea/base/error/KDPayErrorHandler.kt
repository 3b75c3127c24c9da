/*
 * Maps a Throwable, or null, to an Error for display. A single when tries the known transport
 * failures first, then HTTP errors, then the two KDPay response exceptions, and uses the first
 * branch that matches. Transport failures reuse the general unknown-error text, in some branches
 * with a numeric suffix on its own line. HTTP errors take their code and message from a JSON error
 * body read through Gson. A null input, an unreadable body or any unlisted type ends in
 * unknownError, which is rebuilt on each call.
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

class KDPayErrorHandler : ErrorHandler {
    override fun extraError(t: Throwable?): Error {
        // This one lookup serves as the fallback text for the HTTP, KDPay and non-parsed branches.
        val unknownErrorMessage = getAppString("v4_general_unknown_error_message")
        // Fallback Error whose exception is a new empty Exception, so for a null input no thrown
        // cause is attached.
        val unknownError = Error(
            ErrorType.Custom("SYS001"),
            unknownErrorMessage,
            Exception(),
            contentDescriptionTitle = "text_general_error",
            contentDescriptionPrimaryButton = "button_general_error"
        )
        return if (t == null) {
            unknownError
        } else {
            // Printed for every non-null input, even when the branches below end up returning
            // unknownError.
            t.printStackTrace()
            val error = when (t) {
                is UnknownHostException -> {
                    // The result keeps the Custom("SYS001") type from unknownError, and only the
                    // message and the exception change.
                    unknownError.copy(
                        message = getAppString("v4_general_unknown_error_message") + "\n(2)",
                        exception = t as? Exception,
                        contentDescriptionTitle = "text_general_error",
                        contentDescriptionPrimaryButton = "button_general_error"
                    )
                }
                is SSLHandshakeException -> {
                    Error(
                        ErrorType.SSL(),
                        getAppString("v4_general_unknown_error_message") + "\n(-1201)",
                        t as? Exception,
                        contentDescriptionTitle = "text_general_error",
                        contentDescriptionPrimaryButton = "button_general_error"
                    )
                }
                is OneAppSocketTimeoutException -> {
                    // The result matches the SocketTimeoutException branch exactly, so swapping
                    // these two branches would not change what callers get.
                    Error(
                        ErrorType.Timeout(),
                        getAppString("v4_general_unknown_error_message") + "\n(-1001)",
                        t as? Exception,
                        contentDescriptionTitle = "text_general_error",
                        contentDescriptionPrimaryButton = "button_general_error"
                    )
                }
                is SocketTimeoutException -> {
                    Error(
                        ErrorType.Timeout(),
                        getAppString("v4_general_unknown_error_message") + "\n(-1001)",
                        t as? Exception,
                        contentDescriptionTitle = "text_general_error",
                        contentDescriptionPrimaryButton = "button_general_error"
                    )
                }
                is BeforeApiCallException -> {
                    // The message gets no numeric suffix here, unlike the SSL, timeout and
                    // unknown-host branches.
                    Error(
                        ErrorType.BeforeApiCall(),
                        getAppString("v4_general_unknown_error_message"),
                        t as? Exception,
                        contentDescriptionTitle = "text_general_error",
                        contentDescriptionPrimaryButton = "button_general_error"
                    )
                }
                is HttpException -> {
                    val errorJsonAdapter: TypeAdapter<ALError> = Gson().getAdapter(ALError::class.java)
                    // A body that cannot be read (IOException from string()) or parsed (Gson's
                    // runtime exceptions from fromJson) falls back to unknownError.
                    try {
                        val errorBody = t.response()?.errorBody()
                        if (errorBody != null) {
                            // The errorBody() call above was only a null check, and this call is
                            // the one that reads the body as a string.
                            val json = t.response()?.errorBody()?.string()
                            val err: ALError = errorJsonAdapter.fromJson(json)
                            Timber.d("message:" + err.message + " , code:" + t.code())
                            // Example: a 404 whose body parses to a message of null gives the
                            // unknown-error text as the description and getErrorCode(404) as the
                            // Custom code, with no general title or button passed.
                            Error(
                                ErrorType.Custom(err.getErrorCode(t.code())),
                                err.message ?: unknownErrorMessage,
                                t as? Exception,
                                t.code()
                            )
                        } else {
                            unknownError
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        unknownError
                    }
                }
                is KDPayApiResponseException -> {
                    // The general title and button are set only when the message is null, empty or
                    // flagged general; otherwise both stay null. A null or empty errorMessage gives
                    // the general unknown-error text as the description.
                    Error(
                        ErrorType.Custom(t.errorCode ?: ""),
                        t.errorMessage?.takeIf { it.isNotEmpty() } ?: unknownErrorMessage,
                        t as? Exception,
                        contentDescriptionTitle = if (t.errorMessage.isNullOrEmpty() || t.isGeneralErrorMsg)
                            "text_general_error" else null,
                        contentDescriptionPrimaryButton = if (t.errorMessage.isNullOrEmpty() || t.isGeneralErrorMsg)
                            "button_general_error" else null
                    )
                }
                is KDPayApiResponseNonParsedException -> {
                    // Carries the raw data through with an empty Custom code, and passes no
                    // general title or button.
                    Error(
                        ErrorType.Custom(""),
                        unknownErrorMessage,
                        t as? Exception,
                        data = t.data
                    )
                }
                else -> {
                    // If t is a Throwable but not an Exception, the as? cast yields null and no
                    // exception is stored.
                    unknownError.copy(exception = t as? Exception)
                }
            }

            error ?: unknownError
        }
    }
}
