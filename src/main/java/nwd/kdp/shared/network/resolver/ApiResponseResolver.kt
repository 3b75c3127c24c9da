package nwd.kdp.shared.network.resolver

import nwd.kdp.shared.network.GeneralError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.BaseErrorResponse

/*
Consumer extension functions that can be used to convert a suspend function returning ApiResponse
into one returning a ResultState. The provided [block] implementation is used to manipulate the response to a nullable Data that shall be emitted at the state of ResultState.Success.
 */
@Suppress("ktlint:standard:function-naming")
suspend fun <Response, Data : Any> ApiResponse<out Response, BaseErrorResponse>.resolveApiResponse(block: suspend (response: Response) -> Data?): ResultState<Data, GeneralError> {
  return when (this) {
    is ApiResponse.Success -> {
      body.let {
        // A null from block still counts as failure: it yields an Error carrying the success
        // httpCode and empty error fields.
        block(it)?.let { data ->
          ResultState.Success(data = data, httpCode = httpCode)
        } ?: ResultState.Error(httpCode = httpCode, error = GeneralError("", ""))
      }
    }
    is ApiResponse.Error -> {
      if (this is ApiResponse.Error.HttpError) {
        // Missing error body fields fall back to empty strings.
        ResultState.Error(httpCode = httpCode, error = GeneralError(errorBody?.errorCode ?: "", errorBody?.errorMessage ?: ""))
      } else {
        // Non-HTTP errors get a null message, unlike HTTP errors.
        ResultState.Error(httpCode = httpCode, error = GeneralError("", null))
      }
    }
  }
}

@JvmName("checkGeneralResponseHttpStatusCode")
fun <T> ApiResponse<out T, BaseErrorResponse>.checkGeneralResponseHttpStatusCode(): ApiResponse<T, BaseErrorResponse> {
  val result = this as ApiResponse<T, BaseErrorResponse>
  if (result is ApiResponse.Success) {
    // Only 2xx passes; a Success with code 304 becomes an HttpError with no error body.
    return if (result.httpCode in 200..299) {
      result
    } else {
      ApiResponse.Error.HttpError(result.httpCode, null)
    }
  }
  // Errors pass through unchanged.
  return result
}

/*
This method is to convert the suspend function returning ApiResponse into one returning a ResultState. It is used when Response and Data is the same type.
 */
@Suppress("ktlint:standard:function-naming")
suspend fun <Data : Any> ApiResponse<out Data, BaseErrorResponse>.resolveApiResponse(): ResultState<Data, GeneralError> = resolveApiResponse { it }
