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
import io.ktor.http.takeFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferDetailResponse
import timber.log.Timber

/**
 * API retrieve the detail of an ML offer from the KDP content API
 */
suspend fun ApiClient.getOfferDetail(
    offerId: String,
    branchCode: String?,
): ResultState<OfferDetailModel, KDPError> {
    val mlHttpClient = kdpContentMLHttpClient
    return checkKDPResponseHttpStatusCode(
        withContext(Dispatchers.Default) {
            try {
                val response = HttpStatement(
                    builder = HttpRequestBuilder().apply {
                        this.method = HttpMethod.Get
                        this.url { takeFrom(Urls.MLplayoffs.OfferDetailUrl(offerId, branchCode)) }
                    },
                    client = mlHttpClient
                ).execute()

                // Raw text is kept beside the parsed body in the Success result.
                val body = response.call.body<String>()

                // Branch order matters. A differing session attribute is reported as an HTTP error
                // before the status code is checked, and the body is read as the base envelope.
                when {
                    (response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey) != null
                            && response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey) != NetworkRequestAttributeKey.apiSessionTimeStamp) -> {
                        ApiResponse.Error.HttpError(
                            response.status.value,
                            response.call.body<BaseKDPResponse>()
                        )
                    }

                    // A 401 on a request carrying the Auth plugin's circuit-breaker attribute
                    // becomes a token error, with the member-token flag defaulting to false.
                    response.status == HttpStatusCode.Unauthorized && response.request.attributes.contains(
                        Auth.Plugin.authCircuitBreaker
                    ) -> {
                        ApiResponse.Error.TokenInvalidError(
                            401,
                            response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                                ?: false)
                    }

                    else -> {
                        val result = try {
                            ApiResponse.Success(
                                response.status.value,
                                response.call.body<KDPOfferDetailResponse>(),
                                body
                            )
                        } catch (ex: Exception) {
                            Timber.e(ex)
                            ApiResponse.Error.HttpError(
                                response.status.value, response.call.body<BaseKDPResponse>()
                            )
                        }
                        result
                    }
                }
            } catch (react: ClientRequestException) {
                Timber.e(react)
                val error = react.response.status.value
                // An error body that is empty or not the envelope still yields the status code,
                // with a null body.
                try {
                    ApiResponse.Error.HttpError(
                        error, react.response.call.body<BaseKDPResponse?>()
                    )
                } catch (e: Exception) {
                    ApiResponse.Error.HttpError(error, null)
                }
            } catch (resp: ServerResponseException) {
                Timber.e(resp)
                val error = resp.response.status.value
                try {
                    ApiResponse.Error.HttpError(
                        error, resp.response.call.body<BaseKDPResponse?>()
                    )
                } catch (e: Exception) {
                    ApiResponse.Error.HttpError(error, null)
                }
            } catch (ise: SerializationException) {
                Timber.e(ise)
                // -1 means no HTTP status was obtained.
                ApiResponse.Error.SerializationError(-1)
            } catch (ex: TokenInvalidException) {
                Timber.e(ex)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (ex: Exception) {
                Timber.e(ex)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    ).resolveKDPApiResponse() { resp -> OfferDetailModel.toModel(resp.body) }
}
