package nwd.kdp.shared.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.KDPWhatIsKDollarProgramResponse
import timber.log.Timber

// Fetches the What-Is-K-Dollar-Program content and maps the result to list models.
internal suspend fun ApiClient.getWhatIsKDollarProgramContent(): ResultState<List<WhatIsKDollarProgramListModel>, KDPError> {

    val response: ApiResponse<KDPWhatIsKDollarProgramResponse, BaseKDPResponse> = withContext(Dispatchers.Default){
        try {

            val httpResponse: HttpResponse = kdpContentMLHttpClient.get(
                urlString = KDollarContentsUrl.url
            )

            // The raw text is read before typed decoding so that Success can carry it as its third
            // argument.
            val body = httpResponse.body<String>()

            // A response that belongs to an outdated API session is treated as an HTTP error
            with(httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)){
                // A request with no session key skips this check. Only a key that differs from the
                // current session timestamp turns the reply into an HttpError.
                if (this != null && this != NetworkRequestAttributeKey.apiSessionTimeStamp) {

                    return@withContext ApiResponse.Error.HttpError(
                        code = httpResponse.status.value,
                        errorResponse = httpResponse.body<BaseKDPResponse>()
                    )
                }
            }

            // Only a 401 on a request carrying Auth.AuthCircuitBreaker becomes TokenInvalidError.
            // Other 401 replies go on to normal decoding. isForMember falls back to false when the
            // attribute is absent.
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker)) {
                return@withContext ApiResponse.Error.TokenInvalidError(
                    code = 401,
                    isForMember = httpResponse.request.attributes
                        .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                )
            }

            // If the success type fails to decode, the body is decoded again as BaseKDPResponse.
            // If that also throws, the outer catches pick the result type.
            try {

                ApiResponse.Success(
                    httpResponse.status.value,
                    httpResponse.body<KDPWhatIsKDollarProgramResponse>(),
                    body
                )

            } catch (e: Exception) {
                Timber.e(e)

                ApiResponse.Error.HttpError(
                    httpResponse.status.value,
                    httpResponse.body<BaseKDPResponse>()
                )
            }

        } catch (e: ClientRequestException) {
            Timber.e(e)

            ApiResponse.Error.HttpError(
                e.response.status.value,
                try { e.response.body<BaseKDPResponse?>() }
                catch (ex: Exception){
                    null
                }
            )

        } catch (e: ServerResponseException) {
            Timber.e(e)

            ApiResponse.Error.HttpError(
                e.response.status.value,
                try { e.response.body<BaseKDPResponse?>() }
                catch (ex: Exception){
                    null
                }
            )

        } catch (e: SerializationException) {
            Timber.e(e)

            // -1 marks results that have no HTTP status.
            ApiResponse.Error.SerializationError(-1)
        }
        catch (e: TokenInvalidException) {
            Timber.e(e)

            ApiResponse.Error.TokenInvalidError(401, false)
        }
        catch(
            e: Exception
        ){
            Timber.e(e)

            ApiResponse.Error.NetworkError(-1)
        }
    }

    return checkKDPResponseHttpStatusCode(
        apiResponse = response
    ).resolveKDPApiResponse { either ->

        either.body.data?.let {

            WhatIsKDollarProgramListModel.toModel(
                data = it
            )
        }
    }
}
