package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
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
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissionResponse
import timber.log.Timber

suspend fun ApiClient.getGlobalSearchMissionResult(
    keyword: String,
    midnightTimestamp: Long
): ResultState<GlobalSearchMissionResponse, KDPError>{
    val client = kdpContentMLHttpClient
    val response: ApiResponse<GlobalSearchMissionResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Get
                url {
                    appendPathSegments("global_search", "missions")
                    this@apply.parameter("keyword", keyword)
                    // Converts the millisecond timestamp to seconds, so 86_400_000 is sent as
                    // startDate=86400.
                    this@apply.parameter("startDate", midnightTimestamp / 1000)
                }
                optionalUseGeneralHeaderAccessToken()
            }
            val response = HttpStatement(builder, client).execute()

            // The raw text is read first so that Success can carry it alongside the parsed body.
            val jsonStr = response.body<String>()

            // A request made under another API session than the current one is answered as an error.
            val requestSession = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            if (requestSession != null && requestSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            } else if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)) {
                val isForMember = response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                ApiResponse.Error.TokenInvalidError(
                    401,
                    isForMember
                )
            } else {
                // If the body does not parse as GlobalSearchMissionResponse, it is parsed again as
                // BaseKDPResponse. If that also fails, the exception reaches the outer catches.
                try {
                    ApiResponse.Success(
                        response.status.value,
                        response.body<GlobalSearchMissionResponse>(),
                        jsonStr
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(
                        response.status.value,
                        response.body<BaseKDPResponse>()
                    )
                }
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val code = e.response.status.value
            // An unreadable error body yields a null errorBody, so the status code is still
            // reported.
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code,
                errorBody
            )
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val code = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                code,
                errorBody
            )
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 marks a result that has no HTTP status of its own.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // The member flag is always false here, unlike the 401 path above.
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }
    // Only types 0 to 4 get a key, and any other type gets an empty key. A null data list is
    // returned unchanged.
    return checkKDPResponseHttpStatusCode(response).resolveKDPApiResponse {
        it.body.data?.forEach { item ->
            item.missionTypeKey = when (item.type) {
                0L -> "v5_search_mission_type_bind_card"
                1L -> "v5_search_mission_type_point_conversion"
                2L -> "v5_search_mission_type_link_membership"
                3L -> "v5_search_mission_type_transaction"
                4L -> "v5_search_mission_type_game_mission"
                else -> ""
            }
        }
        it.body
    }
}
