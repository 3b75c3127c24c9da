/*
 * Runs a suspending API call and turns its outcome into a Result. Exceptions thrown by the call
 * are mapped through KDPErrorHandler. A null response becomes Error.defaultError. A
 * KDPAppBaseResponse must pass toError, which treats any meta.result other than "success" as a
 * failure and converts it through BasicErrorHandler.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.api.base.KDPAppBaseResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.KDPErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import kotlin.coroutines.cancellation.CancellationException

object KDPRegisterSpendingApiSafeCall {
  suspend inline operator fun <T : E?, reified E : Any> invoke(crossinline apiCall: suspend () -> T): Result<E> {
    // Only the API call itself is guarded; failures are mapped by the KDP error handler
    val response = try {
      apiCall()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      return Result.OnError(KDPErrorHandler().extraError(e))
    }
    return when {
      response == null -> Result.OnError(Error.defaultError)
      response is KDPAppBaseResponse -> {
        toError(response)?.let { Result.OnError(it) } ?: Result.OnSuccess(response)
      }
      else -> Result.OnSuccess(response)
    }
  }

  fun toError(apiResponse: KDPAppBaseResponse): Error? {
    // A missing meta or result is turned into "", which never matches "success", so such responses
    // are treated as errors.
    if (!(apiResponse.meta?.result?: "").equalsIgnoreCase("success")) {
      val displayMessage = if (apiResponse.meta?.errorMessage.isNullOrEmpty()) {
        // The user sees this localized fallback when the server gives no message. The final
        // constructor flag records that the server message was empty.
        getAppString("v4_general_unknown_error_message")
      } else
        apiResponse.meta?.errorMessage
      val message = apiResponse.meta?.errorMessage
      return BasicErrorHandler().extraError(
        RestfulApiResponseException(
          apiResponse.meta?.errorCode,
          displayMessage,
          apiResponse,
          message.isNullOrEmpty()
        )
      )
    }
    return null
  }
}
