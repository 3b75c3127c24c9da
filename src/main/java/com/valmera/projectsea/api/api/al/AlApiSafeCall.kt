/*
 * Runs a suspend API call and wraps the outcome in Result, so callers never see a thrown exception
 * other than cancellation. A thrown error goes through ALErrorHandler. A null response becomes a
 * general SYS001 error. Any ALBaseResponse is also checked by checkResponseError before it counts
 * as success.
 */
package com.valmera.projectsea.api.api.al

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.cancellation.CancellationException

object AlApiSafeCall {
    /**
     * The E bound lets the caller widen the result type, for example getting a Result of a
     * nullable type when the call returns a non-null value.
     */
    suspend operator fun <T : E, E : Any?> invoke(apiCall: suspend () -> T): Result<E> {
        val response = try {
            apiCall.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.OnError(ALErrorHandler().extraError(e))
        }
        // A null body is reported through BasicErrorHandler with the generic unknown-error text.
        return if (response == null) {
            Result.OnError(
                BasicErrorHandler().extraError(
                    RestfulApiResponseException(
                        errorCode = "SYS001",
                        errorMessage = getAppString("v4_general_unknown_error_message"),
                        isGeneralErrorMsg = true
                    )
                )
            )
        } else {
            // Only ALBaseResponse is checked; any other non-null type is a success as it stands.
            val error = if (response is ALBaseResponse) checkResponseError(response = response) else null
            if (error != null) Result.OnError(error) else Result.OnSuccess(response)
        }
    }

    // A response whose alMessage is present but not "OK" is treated as an error.
    fun checkResponseError(response: ALBaseResponse?): Error? {
        return when {
            // A null response gets the same SYS001 general error as a null body in invoke.
            response == null -> BasicErrorHandler().extraError(ALApiResponseException(
                "SYS001",
                getAppString("v4_general_unknown_error_message"),
                isGeneralErrorMsg = true
            ))
            response.alMessage != null -> {
                // The match ignores case, so "ok" also passes. Otherwise the message text is used
                // as both the error code and the error message.
                if (response.alMessage?.equalsIgnoreCase("OK") != true) {
                    BasicErrorHandler().extraError(
                        ALApiResponseException(
                            response.alMessage,
                            response.alMessage,
                            response
                        )
                    )
                } else null
            }
            else -> null
        }
    }
}
