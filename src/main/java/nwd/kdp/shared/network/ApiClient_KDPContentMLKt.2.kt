package nwd.kdp.shared.network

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
import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPBranchDetailResponse
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
suspend fun ApiClient.getBranchDetail(
    id: String
): ResultState<KDPFormattedBranchDetail, KDPError> {
    val client = kdpContentMLHttpClient
    val apiResponse: ApiResponse<KDPBranchDetailResponse, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                val response = client.request {
                    method = HttpMethod.Get
                    url(BranchDetailUrl(id))
                }
                // The raw text is kept so a success can carry it as bodyText next to the parsed
                // body.
                val responseBodyText = response.body<String>()
                val attributes = response.request.attributes
                val postApiSessionKey = attributes.getOrNull(
                    NetworkRequestAttributeKey.apiSessionKey
                )
                // The response belongs to an outdated API session
                if (postApiSessionKey != null &&
                    postApiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp
                ) {
                    // A response stamped with an older session key is reported as an error even on
                    // a 2xx status, so stale data is never returned as success.
                    return@withContext ApiResponse.Error.HttpError(
                        code = response.status.value,
                        error = response.body<BaseKDPResponse>()
                    )
                }

                // 檢查並解析
                if (
                    response.status == HttpStatusCode.Unauthorized &&
                    attributes.contains(Auth.AuthCircuitBreaker)
                ) {
                    // The circuit-breaker attribute marks a 401 the Auth plugin will not refresh
                    // again; a missing flag counts as false.
                    val isForKDPMemberToken = attributes.getOrNull(
                        NetworkRequestAttributeKey.isForKDPMemberToken
                    ) == true
                    return@withContext ApiResponse.Error.TokenInvalidError(
                        code = 401,
                        isForKDPMemberToken = isForKDPMemberToken
                    )
                }

                try {
                    // success route
                    ApiResponse.Success(
                        code = response.status.value,
                        body = response.body<KDPBranchDetailResponse>(),
                        bodyText = responseBodyText
                    )
                } catch (e: Exception) {
                    // The body could not be read as the expected type, read it as an error body instead
                    Timber.e(e)
                    // If this fallback parse also throws, the outer catches turn it into a
                    // SerializationError or a NetworkError.
                    ApiResponse.Error.HttpError(
                        code = response.status.value,
                        error = response.body<BaseKDPResponse>()
                    )
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                val code = e.response.status.value
                // An unreadable error body becomes null, so the status code is still reported.
                val error = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(code, error)
            } catch (e: ServerResponseException) {
                Timber.e(e)
                val code = e.response.status.value
                val error = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(code, error)
            } catch (e: SerializationException) {
                Timber.e(e)
                // -1 stands for "no HTTP status", since the failure happened before or outside a
                // status response.
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    // Only a success that passes the status check reaches format().
    return checkKDPResponseHttpStatusCode(apiResponse).resolveKDPApiResponse {
        it.body.format()
    }
}
