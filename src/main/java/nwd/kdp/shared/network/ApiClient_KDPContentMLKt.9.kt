package nwd.kdp.shared.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import timber.log.Timber

suspend fun ApiClient.getOfferLanding(
    token: String?,
    includeBalance: Boolean = false,
    includeBalanceTransactions: Boolean = false
): ResultState<KDPOfferLandingModel, KDPError> {
    val client = kdpContentMLHttpClient
    val apiResponse = withContext<ApiResponse<KDPOfferLandingResponse, BaseKDPResponse>>(Dispatchers.Default) {
        try {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            builder.url {
                // Only whether a token is present matters here: it picks the "spv" or "public"
                // path, and the token value itself is not added to this request.
                appendPathSegments("offer", "details", if (token != null) "spv" else "public")
                parameters.append("includeBalance", includeBalance.toString())
                parameters.append("includeBalanceTransactions", includeBalanceTransactions.toString())
            }
            val httpResponse = HttpStatement(builder, client).execute()
            // The raw text is kept so it can travel with the parsed body in the Success result.
            val rawBody = httpResponse.body<String>()
            val attributes = httpResponse.request.attributes
            // A response to a request from an older API session is treated as an HTTP error
            val requestSession = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // Requests that carry no session attribute skip this check.
            if (requestSession != null && requestSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                val status = httpResponse.status.value
                return@withContext ApiResponse.Error.HttpError(status, httpResponse.body<BaseKDPResponse>())
            }
            // The Auth plugin marks a request with this attribute once it has already been
            // retried, so a 401 here is reported as an invalid token instead of being retried
            // again.
            if (httpResponse.status == HttpStatusCode.Unauthorized &&
                httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                val isForMemberToken = httpResponse.request.attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForMemberToken)
            }
            try {
                val status = httpResponse.status.value
                ApiResponse.Success(status, httpResponse.body<KDPOfferLandingResponse>(), rawBody)
            } catch (e: Exception) {
                Timber.e(e)
                val status = httpResponse.status.value
                ApiResponse.Error.HttpError(status, httpResponse.body<BaseKDPResponse>())
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val status = e.response.status.value
            // The error body is best effort, so the status is still reported with a null body.
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(status, errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val status = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(status, errorBody)
        } catch (e: SerializationException) {
            Timber.e(e)
            // A status of -1 means there was no HTTP status to report.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }
    return checkKDPResponseHttpStatusCode(apiResponse).resolveKDPApiResponse { success: ApiResponse.Success<KDPOfferLandingResponse> ->
        success.body.data?.let { KDPOfferLandingModel.toModel(it) }
    }
}
