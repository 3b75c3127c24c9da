package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.request.kdp.KDPSubmitContactUsRequest
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import timber.log.Timber

suspend fun ApiClient.submitContactUs(
    name: String,
    email: String,
    message: String,
): ResultState<BaseKDPResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val apiResponse: ApiResponse<BaseKDPResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val response = client.post(ContactUsEmailPath) {
                optionalUseGeneralHeaderAccessToken()
                setBody(KDPSubmitContactUsRequest(name, email, message))
            }
            val rawBody = response.body<String>()
            // A request made under another API session is reported as an HTTP error
            response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)?.let { sessionKey ->
                if (sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        response.status.value,
                        response.body<BaseKDPResponse>(),
                    )
                }
            }
            // A 401 whose request carries the auth circuit-breaker attribute is reported as an
            // invalid token rather than an HTTP error; the member-token flag defaults to false
            // when the attribute is absent.
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                return@withContext ApiResponse.Error.TokenInvalidError(
                    401,
                    response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false,
                )
            }
            try {
                ApiResponse.Success(
                    response.status.value,
                    response.body<BaseKDPResponse>(),
                    rawBody,
                )
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.HttpError(
                    response.status.value,
                    response.body<BaseKDPResponse>(),
                )
            }
        } catch (e: ClientRequestException) {
            Timber.e(e) // 400 - 499
            val code = e.response.status.value
            // If the error body does not parse, it becomes null so the status code is still
            // returned.
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(code, errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e) // 500 - 599
            val code = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(code, errorBody)
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 marks a failure with no HTTP status.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }
    // The status-code check runs on every result, including Success.
    return checkKDPResponseHttpStatusCode(apiResponse).resolveKDPApiResponse()
}
