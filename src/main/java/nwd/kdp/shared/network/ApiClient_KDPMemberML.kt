package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.request
import io.ktor.client.request.url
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
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse
import timber.log.Timber

// Runs the contact-us request on a background dispatcher, maps the outcome to an API response,
// and resolves that response into the final result.
suspend fun ApiClient.getContactUs(): ResultState<KDPContactUsResponse, KDPError> {
    val client = kdpMemberMLHttpClient

    val apiResponse: ApiResponse<KDPContactUsResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val response = client.request {
                method = HttpMethod.Get
                url(ContactUsPath)
                optionalUseGeneralHeaderAccessToken()
            }
            // The raw text is read before the typed decode so a successful result carries the body
            // exactly as received.
            val rawBody = response.body<String>()

            // A request stamped with an outdated API session is answered as an HTTP error
            val sessionStamp = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // Only stamped requests are compared; a request without the attribute skips the
            // session check, and any stamp that differs is treated as an HTTP error.
            if (sessionStamp != null && sessionStamp != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                return@withContext ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }

            // 401 after the auth plugin has given up refreshing the token
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                val isForKDPMemberToken =
                    response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
            }

            try {
                // If the body does not decode as the expected type, it is parsed as the base error
                // shape with the same status. If that also fails, the exception reaches the outer
                // handlers.
                ApiResponse.Success(response.status.value, response.body<KDPContactUsResponse>(), rawBody)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val status = e.response.status.value
            val errorBody = try {
                // A body that cannot be parsed becomes null, so the HTTP status is still reported.
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            ApiResponse.Error.HttpError(status, errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val status = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            ApiResponse.Error.HttpError(status, errorBody)
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 marks an outcome without an HTTP status.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            // The specific handlers come first; anything else is reported as a network error.
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // The status check runs before resolution, so status-based errors are applied first.
    return apiResponse.checkKDPResponseHttpStatusCode().resolveKDPApiResponse()
}
