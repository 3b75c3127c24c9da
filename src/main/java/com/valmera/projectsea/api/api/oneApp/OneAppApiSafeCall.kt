package com.valmera.projectsea.api.api.oneApp

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.cancellation.CancellationException

object OneAppApiSafeCall {

    fun getResponseError(response: BaseOneAppResponse): Error? =
        if ((response.meta?.result ?: "").equalsIgnoreCase("success").not()) {
            val message = if (response.meta?.errorMessage.isNullOrEmpty()) {
                getAppString("v4_general_unknown_error_message")
            } else {
                response.meta?.errorMessage ?: ""
            }
            val ciamError = RestfulApiResponseException(
                errorCode = response.meta?.errorCode,
                errorMessage = message,
                data = response,
                isGeneralErrorMsg = response.meta?.errorMessage.isNullOrEmpty()
            )
            BasicErrorHandler().extraError(ciamError)
        } else {
            null
        }

    suspend operator fun <T : E, E> invoke(
        apiCall: suspend () -> T?,
    ): Result<E> { return kotlin.runCatching {
        apiCall()
    }.onFailure {
        if (it is CancellationException) throw it
        return Result.OnError(error = BasicErrorHandler().extraError(it))
    }.getOrNull()?.let {
        when (it) {
            is BaseOneAppResponse -> {
                val error = getResponseError(response = it)
                if (error != null) {
                    return Result.OnError(error = error)
                }
            }
        }
        return Result.OnSuccess(it)
    } ?: return Result.OnError(
        error = BasicErrorHandler().extraError(
            RestfulApiResponseException(
                errorCode = "SYS001",
                errorMessage = getAppString("v4_general_unknown_error_message"),
                isGeneralErrorMsg = true
            )
        )
    ) }
}
