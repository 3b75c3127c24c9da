/*
 * Wraps two repository calls for freezing a transaction and turns their responses into Result
 * values for callers. The pre-check call converts a successful payload with
 * resolveRestfulApiResponse and maps it to a model, while errors pass through unchanged. The
 * freeze call sends successful responses, and error responses whose body was left unparsed,
 * through mapFreezeResponse, which decides success or failure from the body's meta and data. Any
 * other Result state becomes the default error.
 */
package com.valmera.projectsea.kdpay.usecase

import com.google.gson.Gson
import com.valmera.projectsea.api.api.kdp.KDPayApiSafeCall
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayTransactionFreezeRequest
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBaseResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayFreezeTransactionPreCheckResponse
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionFreezeResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.error.KDPayApiResponseException
import com.valmera.projectsea.base.error.KDPayApiResponseNonParsedException
import com.valmera.projectsea.base.error.KDPayErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpay.model.KDPayFreezeTransactionPreCheck
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze

import timber.log.Timber

class KDPayTransactionFreezeUseCaseImpl(private val repository: KDPRepository) : KDPayTransactionFreezeUseCase, RestfulApiUseCase {
    override suspend fun freezePreCheckBeforeLogin(transRef: String): Result<KDPayFreezeTransactionPreCheck> {
        return when (val result = KDPayApiSafeCall { repository.freezeTransactionPreCheck(transRef) }) {
            is Result.OnSuccess -> {
                // The raw success payload is converted to the typed pre-check response before it
                // is mapped to the app model.
                val value = resolveRestfulApiResponse<KDPayFreezeTransactionPreCheckResponse>(result.data)
                Result.OnSuccess(KDPayFreezeTransactionPreCheck.from(value))
            }
            is Result.OnError -> {
                result.error.toResult()
            }
            else -> {
                // Result states other than success and error are not expected here and collapse to
                // the default error.
                Result.OnError(Error.defaultError)
            }
        }
    }

    override suspend fun transactionFreeze(request: KDPayTransactionFreezeRequest): Result<KDPayTransactionFreeze> {
        return when (val result = KDPayApiSafeCall { repository.transactionFreeze(request) }) {
            is Result.OnSuccess -> {
                mapFreezeResponse(result.data, true)
            }
            is Result.OnError -> {
                val exception = result.error.exception
                // An unparsed error may still carry a freeze response as a JSON string, so it is
                // parsed here and passed on with isHTTPSuccess false, letting the server's meta
                // code and message reach the caller.
                if (exception is KDPayApiResponseNonParsedException) {
                    val response: KDPayTransactionFreezeResponse? = try {
                        Gson().fromJson(
                            exception.data as? String,
                            KDPayTransactionFreezeResponse::class.java
                        )
                    } catch (ex: Exception) {
                        // A parse failure is logged and treated as a missing body, which
                        // mapFreezeResponse turns into the SYS001 error.
                        Timber.e(ex)
                        null
                    }
                    mapFreezeResponse(response, false)
                } else {
                    result.error.toResult()
                }
            }
            else -> {
                Result.OnError(Error.defaultError)
            }
        }
    }

    private fun mapFreezeResponse(
        response: KDPayTransactionFreezeResponse?,
        isHTTPSuccess: Boolean
    ): Result<KDPayTransactionFreeze> {
        // A missing body gives a generic SYS001 error with the unknown-error text, and the last
        // argument is true, as it is below when the server sent no message.
        if (response == null) {
            return Result.OnError(
                KDPayErrorHandler().extraError(
                    KDPayApiResponseException(
                        "SYS001",
                        getAppString("v4_general_unknown_error_message"),
                        null,
                        true
                    )
                )
            )
        }
        // Business success needs meta.result to be exactly "success". Both flags go to the model,
        // so a body from an HTTP error can still build one.
        val isBusinessSuccess = response.meta?.result == "success"
        val freeze = KDPayTransactionFreeze.from(response, isHTTPSuccess, isBusinessSuccess)
        // Success needs data, meta and a non-null model together; for example, an HTTP-success
        // body with meta but null data ends in an error.
        if (response.data != null && response.meta != null && freeze != null) {
            return Result.OnSuccess(freeze)
        }
        val code = response.meta?.code
        // A non-empty server message is used as it is. Otherwise the local unknown-error text is
        // used, and the last constructor argument records that fallback.
        val errorMessage: String = if (response.meta?.message.isNullOrEmpty().not()) {
            response.meta?.message.orEmpty()
        } else {
            getAppString("v4_general_unknown_error_message")
        }
        return Result.OnError(
            KDPayErrorHandler().extraError(
                KDPayApiResponseException(
                    code,
                    errorMessage,
                    response,
                    response.meta?.message.isNullOrEmpty()
                )
            )
        )
    }
}
