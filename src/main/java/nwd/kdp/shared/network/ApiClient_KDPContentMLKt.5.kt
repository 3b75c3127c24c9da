package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOfferResponse
import timber.log.Timber

// Fetches the global search offers for a keyword and maps the response and failures to a ResultState.
suspend fun ApiClient.getGlobalSearchOfferResult(
    keyword: String,
    page: Long,
    maxResult: Long? = 20
): ResultState<GlobalSearchOfferResponse, KDPError> {
    val apiResponse = withContext(Dispatchers.Default) {
        try {
            val response = kdpContentMLHttpClient.get {
                url {
                    takeFrom(KDPGeneralEndPoint.GlobalSearchOfferUrl)
                    parameter("keyword", keyword)
                    parameter("page", page)
                    // A null maxResult leaves the parameter out of the URL.
                    parameter("maxResult", maxResult)
                }
                optionalUseGeneralHeaderAccessToken()
            }
            // The raw text is kept so a Success can carry it alongside the parsed body.
            val rawBody = response.body<String>()
            val sessionKey = response.request
                .attributes
                .getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A stale session is reported as HttpError whatever the status code, so a 200 from it
            // is never treated as success.
            if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // Response belongs to an outdated API session
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            } else if (response.status == HttpStatusCode.Unauthorized && response.request.attributes.contains(
                    Auth.Plugin.authCircuitBreaker
                )
            ) {
                // A missing flag is treated as a non-member token.
                val isForKDPMember = response.request
                    .attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                ApiResponse.Error.TokenInvalidError(statusCode = 401, isKDPMember = isForKDPMember ?: false)
            } else {
                try {
                    ApiResponse.Success(response.status.value, response.body<GlobalSearchOfferResponse>(), rawBody)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                }
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            // An unparseable error body still yields HttpError with the real status code and a
            // null message.
            val errorResponse = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code = exception.response.status.value,
                errorMessage = errorResponse
            )
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            val errorResponse = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code = exception.response.status.value,
                errorMessage = errorResponse
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // -1 marks that no usable HTTP status was obtained.
            ApiResponse.Error.SerializationError(statusCode = -1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            // This path cannot tell member from non-member, so it always reports false.
            ApiResponse.Error.TokenInvalidError(statusCode = 401, isKDPMember = false)
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(statusCode = -1)
        }
    }

    return apiResponse
        .checkKDPResponseHttpStatusCode()
        .resolveKDPApiResponse { success -> success.body }
}
