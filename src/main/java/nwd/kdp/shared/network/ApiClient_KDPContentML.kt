package nwd.kdp.shared.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.request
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
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchKeywordsResponse
import timber.log.Timber

suspend fun ApiClient.getGlobalSearchKeywords(): ResultState<List<String>, KDPError> {
    val httpClient = kdpContentMLHttpClient
    val result: ApiResponse<GlobalSearchKeywordsResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val response = httpClient.get(ContentMLEndpoints.globalSearchKeywords)
            // The raw text is read before typed decoding so it can be returned alongside the
            // parsed model in Success.
            val rawBody = response.body<String>()
            val attributes = response.request.attributes
            val sessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A response that belongs to an outdated API session is reported as an HTTP error
            if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                return@withContext ApiResponse.Error.HttpError(
                    response.status.value,
                    response.body<BaseKDPResponse>()
                )
            }
            // A 401 on a request marked with the Auth plugin's circuit breaker will not be retried
            // by the plugin, so it is reported as an invalid token.
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                val isForKDPMemberToken = response.request.attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
            }
            try {
                ApiResponse.Success(
                    response.status.value,
                    response.body<GlobalSearchKeywordsResponse>(),
                    rawBody
                )
            } catch (exception: Exception) {
                // If the typed body does not decode, the generic error body is tried instead. If
                // that also fails, the outer handlers turn it into a SerializationError or a
                // NetworkError.
                Timber.e(exception)
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            val statusCode = exception.response.status.value
            // The error body is optional. A decode failure leaves it null so the status code is
            // still reported.
            val errorBody = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(statusCode, errorBody)
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            val statusCode = exception.response.status.value
            val errorBody = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(statusCode, errorBody)
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // -1 marks a failure with no usable HTTP status.
            ApiResponse.Error.SerializationError(-1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // The status is checked before resolving, and a success is reduced to its body's data list.
    return checkKDPResponseHttpStatusCode(result).resolveKDPApiResponse { response ->
        response.body.data
    }
}
