package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.request
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.KDPResponseWrapper
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus
import timber.log.Timber

// Requests the offer progress card statuses, maps the HTTP and error outcomes of that request
// to an ApiResponse, and resolves the response.
suspend fun ApiClient.getOfferProgressCardStatus(
    campaignCodes: List<String>
): ResultState<List<KDPOfferProgressCardStatus>, KDPError> {
    val httpResp: ApiResponse<KDPResponseWrapper<List<KDPOfferProgressCardStatus>>, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                val resp = kdpMemberMLHttpClient.request {
                    method = HttpMethod.Get
                    url {
                        // Each code becomes its own repeated campaignCodes parameter, so an empty
                        // list sends none.
                        parameters.appendAll("campaignCodes", campaignCodes)
                    }
                    useGeneralHeaderAccessToken()
                }
                // The raw text is read before the typed decode so it can be kept in the Success
                // result.
                val bodyString = resp.body<String>()
                // A response to a request made in another API session is treated as an HTTP error
                val apiSessionKey = resp.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                // Requests with no session key attribute skip this check and go on to the normal
                // status handling.
                if (apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError<BaseKDPResponse>(
                        resp.status.value,
                        resp.body<BaseKDPResponse>()
                    )
                }
                when {
                    // A 401 only counts as an invalid token when the Auth circuit breaker
                    // attribute is present; the member-token flag defaults to false when it is
                    // absent.
                    resp.status == HttpStatusCode.Unauthorized &&
                        resp.request.attributes.contains(Auth.Plugin.authCircuitBreaker) ->
                        ApiResponse.Error.TokenInvalidError(
                            401,
                            resp.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                                ?: false,
                        )

                    else -> try {
                        ApiResponse.Success(
                            resp.status.value,
                            resp.body<KDPResponseWrapper<List<KDPOfferProgressCardStatus>>>(),
                            bodyString
                        )
                    } catch (e: Exception) {
                        // A body that fails to decode as the typed wrapper falls back to
                        // BaseKDPResponse; if that decode also throws, the outer handlers turn it
                        // into a SerializationError or a NetworkError.
                        Timber.e(e)
                        ApiResponse.Error.HttpError<BaseKDPResponse>(
                            resp.status.value,
                            resp.body<BaseKDPResponse>()
                        )
                    }
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                ApiResponse.Error.HttpError<BaseKDPResponse>(
                    e.response.status.value,
                    try {
                        // A body that can't be decoded becomes null, so the HTTP status is still
                        // reported.
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                )
            } catch (e: ServerResponseException) {
                Timber.e(e)
                ApiResponse.Error.HttpError<BaseKDPResponse>(
                    e.response.status.value,
                    try {
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                )
            } catch (e: SerializationException) {
                Timber.e(e)
                // -1 stands in for the status code, since no HTTP status is available here.
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }

    return checkKDPResponseHttpStatusCode(httpResp).resolveKDPApiResponse { it.body.data }
}
