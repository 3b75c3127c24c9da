package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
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
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse
import timber.log.Timber

suspend fun ApiClient.getMemberTier(): ResultState<KDPGetMemberTierResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val apiResponse: ApiResponse<KDPGetMemberTierResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val statement = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Get
                    url(MemberTierPath)
                    useGeneralHeaderAccessToken()
                },
                client
            )
            val httpResponse = statement.execute()
            // The raw text is kept for rawApiResponse, and the body is read again below as typed
            // objects.
            val responseString = httpResponse.call.body<String>()
            val apiSessionId = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // The response belongs to a request made under another API session
            if (apiSessionId != null && apiSessionId != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                return@withContext ApiResponse.Error.HttpError(
                    code = httpResponse.status.value,
                    errorBody = httpResponse.call.body<BaseKDPResponse>()
                )
            }
            // Only a 401 on a request carrying the Auth plugin's circuit-breaker attribute becomes
            // TokenInvalidError; any other 401 falls through to the parse below.
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && httpResponse.request.attributes.contains(Auth.Plugin.AuthCircuitBreaker)
            ) {
                val isForKdpMemberToken =
                    httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(
                    code = 401,
                    isForKdpMemberToken = isForKdpMemberToken
                )
            }

            // If the success body fails to parse, it is read as BaseKDPResponse; if that also
            // fails, the exception goes to the outer catches, such as SerializationError.
            try {
                ApiResponse.Success(
                    code = httpResponse.status.value,
                    body = httpResponse.call.body<KDPGetMemberTierResponse>(),
                    rawApiResponse = responseString
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                ApiResponse.Error.HttpError(
                    code = httpResponse.status.value,
                    errorBody = httpResponse.call.body<BaseKDPResponse>()
                )
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            val code = exception.response.status.value
            // An unreadable error body is reported as null
            val errorBody = try {
                exception.response.call.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code = code,
                errorBody = errorBody
            )
        } catch (exception: ServerResponseException) {
            //The response was received, but indicated an error (e.g. a 500 status code).
            Timber.e(exception)
            val code = exception.response.status.value
            val errorBody = try {
                exception.response.call.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code = code,
                errorBody = errorBody
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // -1 marks a failure with no HTTP status to report.
            ApiResponse.Error.SerializationError(code = -1)
        } catch (exception: TokenInvalidException) {
            // Unlike the 401 branch, this always reports isForKdpMemberToken as false.
            Timber.e(exception)
            ApiResponse.Error.TokenInvalidError(
                code = 401,
                isForKdpMemberToken = false
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(code = -1)
        }
    }

    // Every outcome, errors included, goes through the status check before being resolved.
    return checkKDPResponseHttpStatusCode(apiResponse = apiResponse)
        .resolveKDPApiResponse()
}
