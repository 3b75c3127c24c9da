/*
 * Fetches the mall and merchant list as JSON from the CMS S3 client on the default dispatcher and
 * turns the outcome into a ResultState. The request's outcome becomes an ApiResponse: a mismatched
 * session key or a 401 caught by the auth circuit breaker yields an error, otherwise the body is
 * decoded into a success. Each exception type maps to its own error variant. The ApiResponse then
 * goes through the general status-code check before being resolved.
 */
package nwd.kdp.shared.network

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
import nwd.kdp.shared.network.request.kdp.MallAndMerchantListResponse
import nwd.kdp.shared.network.resolver.checkGeneralResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.BaseErrorResponse

import timber.log.Timber

//GET mallList and merchant list
suspend fun ApiClient.getMallAndMerchantList() : ResultState<MallAndMerchantListResponse, GeneralError> {

    val httpRequest = kdpCmsS3HttpClient.let { client ->
        withContext(Dispatchers.Default) {
            try {
                val getHttpStatement = client.get {
                    url {
                        path("mall_merchant/detail.json")
                    }
                }
                // The raw text is kept so that a successful result carries the original JSON next
                // to the decoded model.
                val rawJson = getHttpStatement.body<String>()
                // A response belonging to an outdated API session is reported as an error
                val apiSessionKey = getHttpStatement.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                // A request without a session key skips this check, so only a key that is present
                // and different from the current timestamp counts as outdated.
                if (apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        getHttpStatement.status.value,
                        getHttpStatement.body<BaseErrorResponse>()
                    )
                }
                if (getHttpStatement.status == HttpStatusCode.Unauthorized) {
                    // A 401 without the circuit-breaker attribute is not handled here and falls
                    // through to the success decoding below.
                    if (getHttpStatement.request.attributes.contains(Auth.Plugin.AuthCircuitBreaker)) {
                        // If the flag is missing, it defaults to false, so no token update is
                        // requested.
                        val triggerUpdateToken = getHttpStatement.request.attributes.getOrNull(
                            NetworkRequestAttributeKey.isForKDPMemberToken
                        ) ?: false
                        return@withContext ApiResponse.Error.TokenInvalidError(401, triggerUpdateToken)
                    }
                }
                // If decoding the success model fails, the body is read as an error response
                // instead. A failure there reaches the outer catches, for example
                // SerializationError(-1).
                try {
                    ApiResponse.Success<MallAndMerchantListResponse>(
                        getHttpStatement.status.value,
                        getHttpStatement.body(),
                        rawJson
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(getHttpStatement.status.value, getHttpStatement.body<BaseErrorResponse>())
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                //4XX error
                ApiResponse.Error.HttpError(e.response.status.value, try { e.response.body<BaseErrorResponse?>() }catch (ex: Exception){null})
            } catch (e: ServerResponseException) {
                Timber.e(e)
                //5XX error
                ApiResponse.Error.HttpError(e.response.status.value, try { e.response.body<BaseErrorResponse?>() }catch (ex: Exception){null})
            } catch (e: SerializationException) {
                Timber.e(e)
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException){
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            }catch (e: Exception) {
                Timber.e(e)
                // Any exception not caught above ends here with status -1.
                ApiResponse.Error.NetworkError(-1)
            }
        }
    }

    // The ApiResponse is first checked against general status codes, then resolved into the
    // returned ResultState.
    return httpRequest.checkGeneralResponseHttpStatusCode().resolveApiResponse()
}
