package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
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
import nwd.kdp.shared.network.response.kdp.KDPFaqsResponse
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse
import timber.log.Timber

suspend fun ApiClient.getFaqs(
    arrowUpBase64: String,
    arrowDownBase64: String
): ResultState<KDPFormattedFaqsResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val response = withContext(Dispatchers.Default) {
        return@withContext try {
            val httpResponse = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Get
                    url(FaqsPath)
                    optionalUseGeneralHeaderAccessToken()
                },
                client
            ).execute()
            val requestId = httpResponse.body<String>()
            // A request without a session key counts as current, so only tagged requests from an
            // outdated session are rejected.
            val sessionKey = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A response to a request made in an outdated API session is reported as an HTTP error
            val isSessionNonValid = sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp
            if (isSessionNonValid) {
                return@withContext ApiResponse.Error.HttpError(
                    code = httpResponse.status.value,
                    errorBody = httpResponse.body<BaseKDPResponse>()
                )
            }
            // A 401 becomes a token error only when the request carries Auth.AuthCircuitBreaker.
            // Any other 401 goes on to the body parsing below.
            if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                // If the flag was never set, it defaults to false.
                val isForKDPMemberML = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(code = 401, isForKDPMemberML = isForKDPMemberML)
            }
            // If the body does not parse as KDPFaqsResponse, the result is an HttpError carrying
            // the real status code, even when that code is 2xx.
            try {
                val responseText = httpResponse.body<KDPFaqsResponse>()
                ApiResponse.Success(
                    code = httpResponse.status.value,
                    body = responseText,
                    requestId = requestId
                )
            } catch (cause: Exception) {
                Timber.e(cause)
                ApiResponse.Error.HttpError(
                    code = httpResponse.status.value,
                    errorBody = httpResponse.body<BaseKDPResponse>()
                )
            }
        } catch (cause: ClientRequestException) {
            Timber.e(cause)
            ApiResponse.Error.HttpError(
                code = cause.response.status.value,
                errorBody = try {
                    // If the error body cannot be read, the result is null, so the status code is
                    // still reported.
                    cause.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (cause: ServerResponseException) {
            Timber.e(cause)
            ApiResponse.Error.HttpError(
                code = cause.response.status.value,
                errorBody = try {
                    cause.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (cause: SerializationException) {
            Timber.e(cause)
            ApiResponse.Error.SerializationError(code = -1)
        } catch (cause: TokenInvalidException) {
            Timber.e(cause)
            // A token failure raised as an exception always reports isForKDPMemberML as false.
            ApiResponse.Error.TokenInvalidError(code = 401, isForKDPMemberML = false)
        } catch (cause: Exception) {
            Timber.e(cause)
            ApiResponse.Error.NetworkError(code = -1)
        }
    }
    // The status code is checked first. Only a success body is formatted, using the two arrow
    // images.
    return response.checkKDPResponseHttpStatusCode().resolveKDPApiResponse(
        onSuccess = { data ->
            data.body.toFormattedResponse(
                arrowUpBase64 = arrowUpBase64,
                arrowDownBase64 = arrowDownBase64
            )
        }
    )
}
