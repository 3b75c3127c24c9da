package nwd.kdp.shared.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantDetailResponse
import timber.log.Timber

suspend fun ApiClient.getMerchantDetail(request: KDPMerchantDetailRequest): ResultState<KDPFormattedMerchantDetail, KDPError> {
    val client = kdpContentMLHttpClient
    val response: ApiResponse<KDPMerchantDetailResponse, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                val statement: HttpResponse = client.get {
                    url {
                        merchantDetailUrl(request)
                    }
                }
                // The raw text is read first so it can be returned as responseString next to the
                // parsed body.
                val responseBody: String = statement.body()
                val attributes = statement.request.attributes
                val apiSessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                // The request was sent under a different API session
                if (apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    // A response from an older session is always reported as an error, even with a
                    // 2xx status, so stale data never reaches the success path.
                    return@withContext ApiResponse.Error.HttpError(
                        statement.status.value,
                        statement.body<BaseKDPResponse>()
                    )
                }
                // A 401 on a request carrying the Auth plugin's circuit-breaker marker becomes a
                // token error, not a generic HTTP error.
                if (statement.status == HttpStatusCode.Unauthorized &&
                    statement.request.attributes.contains(Auth.AuthCircuitBreaker)
                ) {
                    val isForKDPMemberToken =
                        statement.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                    return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
                }
                // If the body does not match KDPMerchantDetailResponse, it is reparsed as the base
                // error envelope under the same status code.
                try {
                    ApiResponse.Success(
                        httpCode = statement.status.value,
                        body = statement.body<KDPMerchantDetailResponse>(),
                        responseString = responseBody
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(statement.status.value, statement.body<BaseKDPResponse>())
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                val httpCode = e.response.status.value
                // If the error body cannot be parsed, it becomes null so the status code is still
                // reported.
                val errorBody = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(httpCode, errorBody)
            } catch (e: ServerResponseException) {
                Timber.e(e)
                val httpCode = e.response.status.value
                val errorBody = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(httpCode, errorBody)
            } catch (e: SerializationException) {
                Timber.e(e)
                // -1 means no HTTP status was obtained.
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    // The status check runs first, so format() only runs for results that pass it.
    return checkKDPResponseHttpStatusCode(response).resolveKDPApiResponse { kdpApiResponseSuccess ->
        return@resolveKDPApiResponse kdpApiResponseSuccess.body.format()
    }
}
