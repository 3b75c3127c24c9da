package nwd.kdp.shared.network

import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranchResponse
import timber.log.Timber

// Requests the global search branches and fills in each branch's category name
suspend fun ApiClient.getGlobalSearchBranchResult(
    keyword: String,
    page: Long,
    limit: Long? = 20,
): ResultState<GlobalSearchBranchResponse, KDPError> {
    val resp: ApiResponse<GlobalSearchBranchResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val httpResponse = kdpContentMLHttpClient.get {
                url {
                    path(GlobalSearchBranchUrl, keyword, page.toString(), limit.toString())
                }

                optionalUseGeneralHeaderAccessToken()
            }
            // The raw JSON is read before parsing so a successful result can carry it alongside
            // the parsed body.
            val bodyJson: String = httpResponse.body()
            val apiSessionKey = httpResponse.request.attributes
                .getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            when {
                // The request was sent under another API session, so its result is reported as an error
                apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp -> {
                    val errResponse = httpResponse.body<BaseKDPResponse>()
                    ApiResponse.Error.HttpError(httpResponse.status.value, errResponse)
                }

                // A 401 on a request that passed the auth circuit breaker means the token is invalid
                httpResponse.status == HttpStatusCode.Unauthorized &&
                    httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker) -> {
                    // The member-token flag is false when the request carries no such attribute.
                    ApiResponse.Error.TokenInvalidError(
                        httpStatusCode = 401,
                        isForKDPMemberToken = httpResponse.request.attributes
                            .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false,
                    )
                }

                else -> {
                    val httpStatusCode = httpResponse.status.value
                    // If the body does not parse as GlobalSearchBranchResponse, it is read again
                    // as BaseKDPResponse and reported as an HTTP error with the same status code.
                    try {
                        val successResponse: GlobalSearchBranchResponse =
                            httpResponse.body()
                        ApiResponse.Success(
                            httpStatusCode = httpStatusCode,
                            body = successResponse,
                            bodyJson = bodyJson,
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        val errResponse = httpResponse.body<BaseKDPResponse>()
                        ApiResponse.Error.HttpError(httpResponse.status.value, errResponse)
                    }
                }
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val httpStatusCode = e.response.status.value
            // If the error body cannot be read, the result keeps the status code with a null body
            // instead of failing.
            val errResponse = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpStatusCode, errResponse)
        } catch (e: ServerResponseException) {
            Timber.e(e)
            val httpStatusCode = e.response.status.value
            val errResponse = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(httpStatusCode, errResponse)
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 stands for a failure with no HTTP status code.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // A token failure raised during the call is reported as 401 and treated as not being
            // for the member token.
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            // This catch must stay last so that the more specific exceptions above are handled
            // first.
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }.checkKDPResponseHttpStatusCode()

    return resp.resolveKDPApiResponse { success ->

        success.body.data?.let { data ->
            data.categories?.let { categories ->
                val nameById = categories.associate { it.id to it.name }
                // If categories is null, branch category names are not changed. If ids repeat, the
                // last name wins: [(1,"A"),(1,"B")] maps 1 to "B".
                val branches = data.branches
                branches?.forEach { branch ->
                    branch.categoryName = firstCategoryName(branch.categoryIds, nameById)
                }
            }
        }

        // The body is returned even when data or branches is null.
        success.body
    }
}
