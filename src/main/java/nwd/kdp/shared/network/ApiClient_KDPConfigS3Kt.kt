/*
 * Fetches the payment method list through the config client on the Default dispatcher and turns
 * every outcome into an ApiResponse: success, HTTP error, token error, serialization error or
 * network error. The request attributes are checked for a stale API session stamp, and then for a
 * 401 under the auth circuit breaker, before the body is decoded as a list. The result goes
 * through the shared status check and is resolved into a ResultState, with successful lists sorted
 * by appDisplayOrder.
 */
package nwd.kdp.shared.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.AppConstants
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.request.kdp.PaymentMethodResponseItem
import nwd.kdp.shared.network.resolver.checkGeneralResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.ApiResponse.Error.HttpError
import nwd.kdp.shared.network.response.ApiResponse.Error.NetworkError
import nwd.kdp.shared.network.response.ApiResponse.Error.SerializationError
import nwd.kdp.shared.network.response.ApiResponse.Error.TokenInvalidError
import nwd.kdp.shared.network.response.ApiResponse.Success
import nwd.kdp.shared.network.response.BaseErrorResponse
import timber.log.Timber

/**
 * Requests the payment method list, sorted by app display order.
 *
 */

internal suspend fun ApiClient.getPaymentMethodList(): ResultState<
List<PaymentMethodResponseItem>,
        GeneralError
        > {
    // Each branch exits through return@withContext, except Success, which is the value of the try
    // expression.
    val apiResponse: ApiResponse<List<PaymentMethodResponseItem>, BaseErrorResponse> = withContext(Dispatchers.Default) {
        try {
            val response: HttpResponse = kdpConfigS3HttpClient.get {
                url {
                    path(AppConstants.paymentMethodS3UrlString)
                }
            }
            // The body is read as text before any checks so that Success can carry the raw payload
            // next to the decoded list.
            val ktorRawResponseString = response.body<String>()

            // A request sent with an outdated API session is treated as an HTTP error
            response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                ?.let {
                    // If the session attribute is absent, this check is skipped. If it is present
                    // but differs from the current stamp, the response is reported as an HttpError
                    // with its real status.
                    if (it != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                        return@withContext HttpError(
                            httpCode = response.status.value,
                            errorBody = response.body<BaseErrorResponse>()
                        )
                    }
                }

            // A 401 counts as an invalid token only when the request carries
            // Auth.AuthCircuitBreaker. Any other 401 falls through to list decoding below.
            val unauthorized =
                response.status == HttpStatusCode.Unauthorized && response.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            if (unauthorized) {
                // If the member-token attribute was never set, the error is reported for the
                // non-member token.
                return@withContext TokenInvalidError(
                    httpCode = 401,
                    isForKDPMemberToken = response.request.attributes.getOrNull(
                        NetworkRequestAttributeKey.isForKDPMemberToken
                    ) ?: false
                )
            }

            try {
                Success(
                    httpCode = response.status.value,
                    body = response.body<List<PaymentMethodResponseItem>>(),
                    raw = ktorRawResponseString
                )
            } catch (e: Exception) {
                Timber.e(e)
                // If the list fails to decode, the result is an HttpError even on a 2xx status. If
                // the BaseErrorResponse decode also throws, that exception escapes to the outer
                // catches, for example SerializationError.
                return@withContext HttpError(
                    httpCode = response.status.value,
                    errorBody = response.body<BaseErrorResponse>()
                )
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)

            // An unreadable error body becomes null, so the status code is still returned.
            return@withContext HttpError(
                httpCode = e.response.status.value,
                errorBody = try {
                    e.response.body<BaseErrorResponse?>()
                } catch (_: Exception) {
                    null
                }
            )
        } catch (e: ServerResponseException) {
            Timber.e(e)
            return@withContext HttpError(
                httpCode = e.response.status.value,
                errorBody = try {
                    e.response.body<BaseErrorResponse?>()
                } catch (_: Exception) {
                    null
                }
            )
        } catch (e: SerializationException) {
            // Catches errors during JSON serialization
            Timber.e(e)
            // -1 marks that no HTTP status is available.
            return@withContext SerializationError(
                httpCode = -1
            )
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // This path has no request attributes to read, so the member flag is fixed at false.
            return@withContext TokenInvalidError(
                httpCode = 401,
                isForKDPMemberToken = false
            )

        } catch (e: Exception) {
            // A general catch block for other unexpected errors
            Timber.e(e)
            // Any failure not matched above, including connectivity errors, is reported as a
            // network error.
            return@withContext NetworkError(
                httpCode = -1
            )
        }

    }
    // Sorting runs only on success. For example, orders 3, 1, 2 become 1, 2, 3, and because
    // sortedBy is stable, equal orders keep the server's sequence.
    return apiResponse.checkGeneralResponseHttpStatusCode().resolveApiResponse { response ->
        response.sortedBy {
            it.appDisplayOrder
        }
    }
}
