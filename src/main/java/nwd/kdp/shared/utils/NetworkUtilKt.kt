/*
 * Wraps Ktor calls so callers get an ApiResponse value instead of exceptions. Both safeRequest and
 * specificRequest prepare and execute the request on Dispatchers.Default. They reject a response
 * whose request carries a session stamp different from
 * NetworkRequestAttributeKey.apiSessionTimeStamp, and turn a 401 on a request marked with
 * Auth.AuthCircuitBreaker into TokenInvalidError. Otherwise they decode the body as T and map
 * thrown exceptions to error variants. The two functions differ when decoding T fails and in
 * whether they have a SerializationException branch.
 */
package nwd.kdp.shared.utils

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.response.ApiResponse
import timber.log.Timber

/**
 * Decodes the failed response's body as E, turning any decoding failure into null.
 */
suspend inline fun <reified E> ResponseException.errorBody(): E? =
    try {
        response.body<E?>()
    } catch (e: Exception) {
        null
    }

suspend inline fun <reified T : Any, reified E : Any> safeRequest(
    client: HttpClient,
    crossinline request: suspend HttpRequestBuilder.() -> Unit
): ApiResponse<T, E> {
    // The return@withContext exits below leave this block, so their value becomes the function's
    // result.
    return withContext(Dispatchers.Default) {
        try {
            val response: HttpStatement = client.prepareRequest {
                request()
            }

            // execute() without a block returns a buffered response, so the body can be read again
            // below, first as text and then as T or E.
            val httpResponse = response.execute()
            val bodyText = httpResponse.body<String>()

            val apiSession = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A null stamp passes, but a stamp that differs from the current one returns HttpError
            // with the real status, even 200, without decoding T.
            if (apiSession != null && apiSession != NetworkRequestAttributeKey.apiSessionTimeStamp){
                return@withContext ApiResponse.Error.HttpError(httpCode = httpResponse.status.value, errorBody = httpResponse.body<E>())
            }

            // A 401 without the circuit-breaker attribute is not treated here and goes on to
            // decoding T.
            if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                // A missing attribute counts as false.
                val isForKDPMemberToken =httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = isForKDPMemberToken)
            }

            try {
                val data = httpResponse.body<T>()
                ApiResponse.Success(
                    httpCode = httpResponse.status.value,
                    body = data,
                    raw = bodyText
                )
            } catch (e: Exception) {
                Timber.e(e)
                // If decoding E also throws, the exception leaves this catch and is handled by the
                // outer catches below, ending as SerializationError or NetworkError.
                ApiResponse.Error.HttpError(httpCode = httpResponse.status.value, errorBody = httpResponse.body<E>())
            }
        }  catch (e: ClientRequestException) {
            Timber.e(e)
            // Any failure to decode the error body leaves it null, as in errorBody.
            val errorBody = try {
                e.response.body<E?>()
            } catch (_: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpCode = e.response.status.value, errorBody = errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val errorBody = try {
                e.response.body<E?>()
            } catch (_: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpCode = e.response.status.value, errorBody = errorBody)
        } catch (e: SerializationException) {
            Timber.e(e)
            ApiResponse.Error.SerializationError(httpCode = -1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // A TokenInvalidException raised during the call always reports isForKDPMemberToken as
            // false, since no request attributes are read here.
            ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = false)
        } catch (e: Exception) {
            Timber.e(e)
            // Any other exception, such as a failed connection, ends here with -1 as the code.
            ApiResponse.Error.NetworkError(httpCode = -1) // network error
        }
    }
}

/**
 * Follows the same steps as safeRequest, but it has no SerializationException branch, so such
 * exceptions fall through to NetworkError.
 */
suspend inline fun <reified T : Any, reified E : Any> specificRequest(
    client: HttpClient,
    crossinline request: suspend HttpRequestBuilder.() -> Unit
): ApiResponse<T, E> {
    return withContext(Dispatchers.Default) {
        try {
            val response: HttpStatement = client.prepareRequest {
                request()
            }

            val httpResponse = response.execute()
            val bodyText = httpResponse.body<String>()

            val apiSession = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            if (apiSession != null && apiSession != NetworkRequestAttributeKey.apiSessionTimeStamp){
                return@withContext ApiResponse.Error.HttpError(httpCode = httpResponse.status.value, errorBody = httpResponse.body<E>())
            }

            if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                val isForKDPMemberToken =httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = isForKDPMemberToken)
            }

            try {
                val data = httpResponse.body<T>()
                ApiResponse.Success(
                    httpCode = httpResponse.status.value,
                    body = data,
                    raw = bodyText
                )
            } catch (e: Exception) {
                Timber.e(e)
                // The status is kept, but the error body is always null here, even if the server
                // sent one.
                ApiResponse.Error.HttpError(httpCode = httpResponse.status.value, errorBody = null)
            }
        }  catch (e: ClientRequestException) {
            Timber.e(e)
            val errorBody = try {
                e.response.body<E?>()
            } catch (_: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpCode = e.response.status.value, errorBody = errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val errorBody = try {
                e.response.body<E?>()
            } catch (_: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpCode = e.response.status.value, errorBody = errorBody)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // Same mapping as in safeRequest, with isForKDPMemberToken always false.
            ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = false)
        } catch (e: Exception) {
            Timber.e(e)
            // Catches everything the branches above miss and reports -1 as the code.
            ApiResponse.Error.NetworkError(httpCode = -1) // network error
        }
    }
}
