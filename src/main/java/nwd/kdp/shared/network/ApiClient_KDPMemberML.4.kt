package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.request.kdp.SubmitReceiptBatchRequest
import nwd.kdp.shared.network.request.kdp.UploadSpendingRequest
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse

import timber.log.Timber

/**
 * Blank brandCode and paymentMethod are sent as empty strings, not omitted.
 */
suspend fun ApiClient.submitReceiptBatch(
    receiptBatchId: String,
    brandCode: String = "",
    paymentMethod: String = "",

    ): ResultState<BaseKDPResponse, KDPError> {
    val apiResponse = withContext(Dispatchers.Default) {

        try {
            val httpResponse = kdpMemberMLHttpClient.request {
                method = HttpMethod.Post
                url(SubmitSpendingsPath)
                contentType(ContentType.Application.Json)
                useGeneralHeaderAccessToken()
                setBody<SubmitReceiptBatchRequest>(
                    SubmitReceiptBatchRequest(
                        batchId = receiptBatchId,
                        brandCode = brandCode,
                        paymentMethod = paymentMethod
                    )
                )
            }

            // The raw text is kept so that Success carries both the parsed body and the original
            // string.
            val responseBody: String = httpResponse.body()
            val requestAttributes = httpResponse.request.attributes
            // A response sent under a different API session than the current one is treated as an error
            val isSideEffect = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)?.equals(
                NetworkRequestAttributeKey.apiSessionTimeStamp
            )?.not() ?: false

            // A request without a session key is never treated as stale. If the stale body cannot
            // be parsed, the outer catch turns it into NetworkError(-1).
            if (isSideEffect) {
                return@withContext ApiResponse.Error.HttpError(httpResponse.status.value, httpResponse.body<BaseKDPResponse>())
            }
            // A 401 becomes TokenInvalidError only when the Auth plugin's circuit-breaker
            // attribute is set. Any other 401 falls through and is parsed like a normal response.
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && requestAttributes.contains(Auth.Plugin.AuthCircuitBreaker)
            ) {
                // If the request was not tagged, the token is reported as not being the member
                // token.
                val isForKdpMemberToken = requestAttributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(
                    401,
                    isForKdpMemberToken
                )
            }

            try {
                val body: BaseKDPResponse = httpResponse.body()
                return@withContext ApiResponse.Success(httpResponse.status.value, body, responseBody)
            } catch (e: Exception) {
                Timber.e(e)
                return@withContext ApiResponse.Error.HttpError(httpResponse.status.value, null)
            }

        } catch (throwable: ClientRequestException) {
            Timber.e(throwable)
            return@withContext ApiResponse.Error.HttpError(
                throwable.response.status.value,
                try {
                    throwable.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (throwable: ServerResponseException) {
            Timber.e(throwable)
            return@withContext ApiResponse.Error.HttpError(
                throwable.response.status.value,
                try {
                    throwable.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (throwable: TokenInvalidException) {
            Timber.e(throwable)
            return@withContext ApiResponse.Error.TokenInvalidError(401, false)
        } catch (throwable: Exception) {
            Timber.e(throwable)
            return@withContext ApiResponse.Error.NetworkError(-1)
        }
    }

    val handledResult = checkKDPResponseHttpStatusCode(apiResponse)

    return resolveKDPApiResponse(handledResult)
}

suspend fun ApiClient.uploadPaymentMethodAndPaymentSlipImage(
    batchId: String,
    position: Long,
    paymentMethod: String,
    imageBase64: String?
): ResultState<String, KDPError> {

    // payAmount 1 separates this upload from uploadReceiptImage, which sends 0 through the same
    // request.
    return uploadSpending(
        UploadSpendingRequest(
            batchId = batchId,
            position = position,
            paymentMethod = paymentMethod,
            fileBase64Image = imageBase64,
            payAmount = 1,
        )
    )
}

suspend fun ApiClient.uploadReceiptImage(
    batchId: String?,
    brandCode: String?,
    position: Long,
    imageBase64: String
): ResultState<String, KDPError> {
    return uploadSpending(
        UploadSpendingRequest(
            batchId = batchId,
            position = position,
            fileBase64Image = imageBase64,
            brand = brandCode,
            payAmount = 0,
        )
    )
}
