package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.KDPRegisterSpendingTermsResponse
import timber.log.Timber

suspend fun nwd.kdp.shared.network.ApiClient.getRegisterSpendingTerms(
    title: String,
    mallCode: String?,
    memberGrade: String?
): ResultState<KDPRegisterSpendingTermsResponse, KDPError> = resolveKDPApiResponse(
    checkKDPResponseHttpStatusCode(
        run {
            val client = kdpMemberMLHttpClient
            withContext(Dispatchers.Default) {
                try {
                    val response = client.get(REGISTER_SPEND_TERMS_API) {
                        contentType(ContentType.Application.Json)
                        useGeneralHeaderAccessToken()
                        parameter("mall_code", mallCode)
                        parameter("member_grade", memberGrade)
                    }
                    // The raw text is kept so Success can carry it next to the parsed body.
                    val raw = response.body<String>()
                    val attributes = response.request.attributes
                    val sessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                    // The request was sent in an earlier API session
                    if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                        ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                    } else if (response.status == HttpStatusCode.Unauthorized &&
                        response.request.attributes.contains(Auth.AuthCircuitBreaker)
                    ) {
                        // A 401 on a request that already carries the Auth circuit-breaker
                        // attribute is not retried again. It is reported as an invalid token, and
                        // the member-token flag defaults to false when the attribute is absent.
                        ApiResponse.Error.TokenInvalidError(
                            401,
                            response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                        )
                    } else {
                        try {
                            ApiResponse.Success(
                                response.status.value,
                                response.body<KDPRegisterSpendingTermsResponse>(),
                                raw
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                            // If this fallback parse also throws, the exception falls through to
                            // the outer catch clauses.
                            ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                        }
                    }
                } catch (e: ClientRequestException) {
                    Timber.e(e)
                    val status = e.response.status.value
                    val errorBody = try {
                        // An unreadable error body becomes null, so the HTTP status is still
                        // reported.
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                    ApiResponse.Error.HttpError(status, errorBody)
                } catch (e: ServerResponseException) {
                    Timber.e(e)
                    val status = e.response.status.value
                    val errorBody = try {
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                    ApiResponse.Error.HttpError(status, errorBody)
                } catch (e: SerializationException) {
                    Timber.e(e)
                    // -1 marks a failure that has no HTTP status.
                    ApiResponse.Error.SerializationError(-1)
                } catch (e: TokenInvalidException) {
                    Timber.e(e)
                    // This error always has the member-token flag false, unlike the 401 built from
                    // the response above.
                    ApiResponse.Error.TokenInvalidError(401, false)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.NetworkError(-1)
                }
            }
        }
    )
) { response ->
    KDPRegisterSpendingTermsResponse(
        content = buildString {
            append("<div class=\"custom-header\">")
            append(title)
            append("</div>")
            append("<br><br>")
            // A null content gives an empty string, so only the header div and two line breaks
            // remain.
            append(response.body.content ?: "")
        }
    )
}
