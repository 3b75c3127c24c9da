/*
 * Runs a suspending API call and folds every outcome into a Result: a thrown error, a null reply
 * and a OneLogin reply whose meta result is not success each become Result.OnError built by
 * BasicErrorHandler. Any other reply is returned as Result.OnSuccess.
 */
package com.valmera.projectsea.api.api.onelogin

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.cancellation.CancellationException

object OneLoginApiSafeCall {

    suspend operator fun <T : E, E> invoke(
         apiCall: suspend () -> T,
    ): Result<E> {
        val t: T
        try {
            t = apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.OnError(BasicErrorHandler().extraError(e))
        }
        // A null reply gets a fixed SYS001 error with the general unknown-error message.
        if (t == null) {
            return Result.OnError(
                BasicErrorHandler().extraError(
                    RestfulApiResponseException(
                        errorCode = "SYS001",
                        errorMessage = getAppString("v4_general_unknown_error_message"),
                        isGeneralErrorMsg = true
                    )
                )
            )
        }
        extractError(t)?.let {
            return Result.OnError(it)
        }
        return Result.OnSuccess(t)
    }

    private fun<E> extractError(response: E): Error? {
        var error: Error? = null
        if (response is OneLoginBaseResponse) {
            // A missing meta or result counts as failure because the empty string is not success;
            // the comparison ignores case.
            if (!(response.meta?.result ?: "").equalsIgnoreCase("success")) {
                // Uses the server message when there is one; otherwise it uses the general
                // message, with the code appended when present, e.g. code E12 gives the general
                // message plus " (E12) ".
                val errorMessage = if (response.meta?.errorMessage.isNullOrEmpty())
                    if (response.meta?.errorCode.isNullOrEmpty())
                        getAppString("v4_general_unknown_error_message")
                    else
                        getAppString("v4_general_unknown_error_message")+" (${response.meta?.errorCode}) "
                else response.meta?.errorMessage
                // The last argument is true exactly when the server sent no message of its own.
                error = BasicErrorHandler().extraError(RestfulApiResponseException(
                    response.meta?.errorCode,
                    errorMessage,
                    response,
                    response.meta?.errorMessage.isNullOrEmpty()
                ))
            }
        }
        return error
    }
}
