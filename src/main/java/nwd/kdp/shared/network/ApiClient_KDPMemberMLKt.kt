package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.request.kdp.UploadSpendingRequest
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.UploadSpendingResponse
import timber.log.Timber

private const val MemberMLPath = CommonApiConstants.HOST_SHOPVOC_KDP_MEMBER_ML
private const val ProductImagePath = MemberMLPath + CommonApiConstants.API_PROD_PRODUCT_IMAGE_PATH
private const val ProductPurchasePath = MemberMLPath + CommonApiConstants.API_PROD_PRODUCT_PURCHASE_PATH
private const val MemberSharingPath = MemberMLPath + CommonApiConstants.API_PROD_MEMBER_SHARING_PATH
private const val ReceiptsPath = MemberMLPath + CommonApiConstants.API_PROD_RECEIPTS_PATH
private const val UploadDataPrivacyPath = MemberMLPath + CommonApiConstants.API_PROD_UPLOAD_DATA_PRIVACY_PATH
private const val DeleteDataPrivacyPath = MemberMLPath + CommonApiConstants.API_PROD_DELETE_DATA_PRIVACY_PATH

suspend fun ApiClient.uploadSpending(
    request: UploadSpendingRequest?,
    isDelete: Boolean = false
): ResultState<String?, KDPError> {
    val apiResponse = withContext(Dispatchers.Default) {
        try {
            val response = kdpMemberMLHttpClient.request(HttpRequestBuilder().apply {
                method = if (isDelete) HttpMethod.Delete else HttpMethod.Post
                url(ReceiptsPath)
                contentType(ContentType.Application.Json)
                useGeneralHeaderAccessToken()
                // A null request still sends the same declared body type, with an empty NullBody
                // payload.
                request?.let {
                    body = it
                    bodyType = typeInfo<UploadSpendingRequest>()
                } ?: run {
                    body = NullBody
                    bodyType = typeInfo<UploadSpendingRequest>()
                }
            })
            // The raw text is read first, so a Success also carries the unparsed payload.
            val apiResponseInString = response.body<String>()
            // A request carrying no session attribute skips the stale-session check and is judged
            // by status alone.
            val sessionTimeStamp = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // The request was sent under a different API session than the current one
            if (sessionTimeStamp != null && sessionTimeStamp != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // A response from an outdated session is reported as an HTTP error, even when its
                // status is 2xx.
                val errorBody = response.call.body<BaseKDPResponse>()
                ApiResponse.Error.HttpError(response.status.value, errorBody)
            } else if (response.status == HttpStatusCode.Unauthorized
                && response.request.attributes.contains(Auth.Plugin.authCircuitBreaker)
            ) {
                // If the member-token flag is absent, it defaults to false.
                val isForMemberToken = response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                ApiResponse.Error.TokenInvalidError(401, isForMemberToken)
            } else {
                try {
                    ApiResponse.Success(response.status.value, response.call.body<UploadSpendingResponse>(), apiResponseInString)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(response.status.value, null)
                }
            }
        } catch (clientException: ClientRequestException) {
            Timber.e(clientException)
            // An unparseable error body leaves the status code as the only detail.
            val errorBody = try {
                clientException.response.call.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(clientException.response.status.value, errorBody)
        } catch (serverException: ServerResponseException) {
            Timber.e(serverException)
            val errorBody = try {
                serverException.response.call.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(serverException.response.status.value, errorBody)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            // -1 marks a failure with no HTTP status, such as a connection or serialization error.
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // On success the result is the receipt batch id, which may be null.
    return apiResponse.checkKDPResponseHttpStatusCode()
        .resolveKDPApiResponse { resp: ApiResponse.Success<UploadSpendingResponse> ->
            resp.body.receiptBatch?.id
        }
}
