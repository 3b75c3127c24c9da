package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.request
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
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse
import timber.log.Timber

// ## Execution Flow
// 1. Run the API request on the default dispatcher and map thrown exceptions to `ApiResponse.Error`.
// 2. Build the GET request from the search keyword with the optional general access token header.
// 3. Send the HTTP request with Ktor and read the raw body.
// 4. Treat responses from an outdated API session as HTTP errors and HTTP 401 token-auth failures as token errors.
// 5. Deserialize successful responses into the endpoint response DTO and wrap them in `ApiResponse.Success`.
// 6. Normalize the response through shared KDP response resolvers before returning it to the caller.
// 7. Resolve the `getGlobalSearchPreview` response into the return type `ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError>`.
suspend fun ApiClient.getGlobalSearchPreview(
    query: String,
): ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError> {
    val extraHttpClient = kdpContentMLHttpClient
    val apiResponse = withContext<ApiResponse<GlobalSearchPreviewResponse, BaseKDPResponse>>(Dispatchers.Default) {
        try {
            val httpResponse = extraHttpClient.get {
                url {
                    appendPathSegments("api", "get-global-search-preview")
                    parameters.append("keyword", query)
                }
                optionalUseGeneralHeaderAccessToken()
            }
            // The raw text is read before typed decoding so Success can carry it alongside the
            // parsed body.
            val rawContent = httpResponse.body<String>()
            // A response whose request carries an API session key different from the current
            // session timestamp is reported as an HTTP error even when its status is 2xx. Requests
            // without the key skip this check.
            val resolvedContent = if (httpResponse.request.attributes.getOrNull(
                    NetworkRequestAttributeKey.apiSessionKey
                ).let { it != null && it != NetworkRequestAttributeKey.apiSessionTimeStamp }
            ) {
                return@withContext ApiResponse.Error.HttpError(
                    statusCode = httpResponse.status.value,
                    body = httpResponse.body<BaseKDPResponse>()
                )
            } else if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                // Only a 401 on a request carrying Auth.AuthCircuitBreaker becomes a token error
                // here. Any other 401 falls through to DTO decoding below.
                return@withContext ApiResponse.Error.TokenInvalidError(
                    statusCode = HttpStatusCode.Unauthorized.value,
                    isForKDPMemberToken = httpResponse.request.attributes.getOrNull(
                        NetworkRequestAttributeKey.isForKDPMemberToken
                    ) ?: false
                )
            } else {
                // If decoding fails, the current status is kept and the error body is decoded
                // instead. If that decode also throws, the outer catches handle it, for example as
                // SerializationError.
                try {
                    httpResponse.body<GlobalSearchPreviewResponse>()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    return@withContext ApiResponse.Error.HttpError(
                        statusCode = httpResponse.status.value,
                        body = httpResponse.body<BaseKDPResponse>()
                    )
                }
            }
            ApiResponse.Success(
                statusCode = httpResponse.status.value,
                body = resolvedContent,
                rawContent = rawContent
            )
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            ApiResponse.Error.HttpError(
                statusCode = exception.response.status.value,
                body = try {
                    // An unparseable error body still yields HttpError, just with a null body.
                    exception.response.body<BaseKDPResponse?>()
                } catch (ex: Exception) {
                    null
                }
            )
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            ApiResponse.Error.HttpError(
                statusCode = exception.response.status.value,
                body = try {
                    exception.response.body<BaseKDPResponse?>()
                } catch (ex: Exception) {
                    null
                }
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // A status of -1 marks failures where no HTTP status applies.
            ApiResponse.Error.SerializationError(-1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            // Unlike the 401 branch above, this path never reads the member-token attribute and
            // always reports false.
            ApiResponse.Error.TokenInvalidError(
                statusCode = HttpStatusCode.Unauthorized.value,
                isForKDPMemberToken = false
            )
        } catch (exception: Exception) {
            // This catch-all must stay last, or it would swallow the specific cases above.
            Timber.e(exception)
            ApiResponse.Error.NetworkError(-1)
        }
    }.checkKDPResponseHttpStatusCode()

    return apiResponse.resolveKDPApiResponse { success ->
        val data = success.body.data

        if (data != null) {
            val categories = data.categories
            if (categories != null) {
                // With duplicate category ids, the last name wins.
                val categoryMap = categories.associate { it.id to it.name }
                val branches = data.branches
                // Branches are only enriched when categories are present. Otherwise categoryName
                // is left untouched.
                if (branches != null) {
                    for (branch in branches) {
                        branch.categoryName = branch.categoryIds.firstCategoryName(categoryMap)
                    }
                }
            }
        }

        if (data != null) {
            val missions = data.missions
            if (missions != null) {
                for (mission in missions) {
                    val type = mission.type
                    // Unknown mission types get an empty key, so callers must handle "".
                    mission.missionTypeKey = when (type) {
                        0L -> "v5_search_mission_type_bind_card"
                        1L -> "v5_search_mission_type_point_conversion"
                        2L -> "v5_search_mission_type_link_membership"
                        3L -> "v5_search_mission_type_transaction"
                        4L -> "v5_search_mission_type_game_mission"
                        else -> ""
                    }
                }
            }
        }

        // The data objects were updated in place. The result may still be null.
        success.body.data
    }
}
