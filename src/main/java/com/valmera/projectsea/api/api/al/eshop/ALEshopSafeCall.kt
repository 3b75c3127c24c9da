/*
 * Runs a suspend API call and turns every outcome into a Result. A thrown error, a null value, or
 * an ALEShopBaseResponse whose meta does not report success becomes OnError, and anything else
 * becomes OnSuccess.
 */
package com.valmera.projectsea.api.api.al.eshop

import com.valmera.projectsea.api.api.al.eshop.response.ALEShopBaseResponse
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.cancellation.CancellationException

object ALEshopSafeCall {
    /**
     * Yields null only when meta.result equals "success" ignoring case, so a missing meta or
     * result reads as empty and produces an error.
     */
    fun extractError(response: ALEShopBaseResponse) =
        takeIf { !response.meta?.result.orEmpty().equalsIgnoreCase("success") }?.let {
            // A null or empty message falls back to the generic app string, and the last argument
            // records that fallback.
            ALErrorHandler().extraError(
                ALApiResponseException(
                    response.meta?.code,
                    response.meta?.message?.takeIf { m -> !m.isNullOrEmpty() }
                        ?: getAppString("v4_general_unknown_error_message"),
                    response,
                    response.meta?.message.isNullOrEmpty()
                )
            )
        }

    suspend inline operator fun <T : E, E : Any?> invoke(
        apiCall: suspend () -> T?
    ): Result<E> { return try {
        apiCall()
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the caller instead of becoming OnError.
        throw e
    } catch (t: Throwable) {
        return Result.OnError(BasicErrorHandler().extraError(t))
    }?.let {
        val aliExpressResponse = when (it) {
            is ALEShopBaseResponse -> it
            else -> null
        }
        // Values of other types skip the meta check and succeed as they are.
        when (val error = aliExpressResponse?.let(this::extractError)) {
            null -> Result.OnSuccess(it)
            else -> Result.OnError(error)
        }
    } ?: Result.OnError(Error.defaultError) }
}
