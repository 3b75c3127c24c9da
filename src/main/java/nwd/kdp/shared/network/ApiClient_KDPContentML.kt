/*
 * Wraps each content endpoint reached through kdpContentMLHttpClient in a suspend extension on
 * ApiClient that runs on Dispatchers.Default and turns the HTTP exchange into an ApiResponse.
 * Every fetch follows the same ladder. It reads the raw text, reports a request whose
 * apiSessionKey differs from NetworkRequestAttributeKey.apiSessionTimeStamp as an HttpError,
 * reports a 401 marked with Auth.AuthCircuitBreaker as a TokenInvalidError, and otherwise decodes
 * the typed body. Thrown exceptions become HttpError, SerializationError, TokenInvalidError or
 * NetworkError. The ApiResponse then goes through checkKDPResponseHttpStatusCode and
 * resolveKDPApiResponse, whose lambda receives the Success and picks the ResultState payload.
 * Several lambdas post-process the decoded DTOs: search results get category names and
 * mission-type keys written into them, and the merchant landing response is rebuilt into list
 * items with per-category branch counts.
 */
package nwd.kdp.shared.network
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import nwd.kdp.shared.di.NetworkRequestAttributeKey
import nwd.kdp.shared.model.TokenInvalidException
import nwd.kdp.shared.network.resolver.checkKDPResponseHttpStatusCode
import nwd.kdp.shared.network.resolver.resolveKDPApiResponse
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchKeywordsResponse
import timber.log.Timber
import io.ktor.client.statement.HttpResponse
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantDetailResponse
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.response.kdp.merchant.KDPBranchDetailResponse
import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.http.path
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranchResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.appendPathSegments
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissionResponse
import io.ktor.http.takeFrom
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOfferResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse
import com.valmera.projectsea.base.content.GlobalOneAppData
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse
import nwd.kdp.shared.utils.ComparableText
import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferDetailResponse
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwd.kdp.shared.network.response.kdp.KDPWhatIsKDollarProgramResponse

/**
 * Returns the keyword list held in the response's data field once both shared resolvers have
 * accepted the response; there are no request parameters.
 */
suspend fun ApiClient.getGlobalSearchKeywords(): ResultState<List<String>, KDPError> {
    val httpClient = kdpContentMLHttpClient
    // The explicit ApiResponse type lets Success and every Error subtype, from the try branches
    // and from each catch, unify as the single value of the withContext block.
    val result: ApiResponse<GlobalSearchKeywordsResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val response = httpClient.get { url(GlobalSearchKeywordsUrl) }
            // The raw text is read before any decision so a Success can carry it as raw; the typed
            // decodes further down read the same response again.
            val rawBody = response.body<String>()
            val attributes = response.request.attributes
            // The session key is read from the request's attributes, not the response. When the
            // attribute is absent, the stale-session test is skipped, so an untagged request is
            // never rejected here.
            val sessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A response that belongs to an outdated API session is reported as an HTTP error
            if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // return@withContext leaves the whole withContext block with this value, so
                // neither the 401 test nor the typed decode runs for a stale response.
                return@withContext ApiResponse.Error.HttpError(
                    response.status.value,
                    response.body<BaseKDPResponse>()
                )
            }
            // This test runs after the session test, so a 401 from a stale session is still
            // reported as HttpError. Only a 401 whose request carries Auth.AuthCircuitBreaker
            // becomes a token error; a 401 without that marker falls through to the typed decode
            // below.
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                // A request without the isForKDPMemberToken attribute yields false, so the flag in
                // the error is never null.
                val isForKDPMemberToken = response.request.attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
            }
            // If the body does not decode as GlobalSearchKeywordsResponse, the same body is read
            // again as BaseKDPResponse and reported with the real status. Should that second read
            // also throw, the exception leaves this inner try and is mapped by the outer catches
            // below.
            try {
                ApiResponse.Success(
                    response.status.value,
                    response.body<GlobalSearchKeywordsResponse>(),
                    rawBody
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            // Ktor raises ClientRequestException for 4xx and ServerResponseException for 5xx
            // responses when response validation is enabled. The status comes from the response
            // attached to the exception.
            val statusCode = exception.response.status.value
            // The error body is best effort: if it is empty or does not decode as BaseKDPResponse,
            // the failure is swallowed and the HttpError carries null instead of masking the
            // status.
            val errorBody = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(statusCode, errorBody)
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            val statusCode = exception.response.status.value
            val errorBody = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(statusCode, errorBody)
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // -1 marks that no HTTP status belongs to this error. This handler and the
            // TokenInvalidException one must stay above the generic Exception catch, or their
            // cases would be reported as NetworkError.
            ApiResponse.Error.SerializationError(-1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            // No request attributes are available on this path, so isForKDPMemberToken is always
            // false here, unlike the 401 branch above.
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (exception: Exception) {
            Timber.e(exception)
            // Every remaining exception, such as a failed connection, ends here as a NetworkError
            // with -1 as its code.
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // The status check runs before the resolver. The lambda receives the Success and returns only
    // its data field as the payload.
    return result.checkKDPResponseHttpStatusCode().resolveKDPApiResponse { response ->
        response.body.data
    }
}

/**
 * Fetches one merchant's detail. MerchantDetailUrl builds the address from the request object, and
 * the decoded response is turned into KDPFormattedMerchantDetail by its format().
 */
suspend fun ApiClient.getMerchantDetail(request: KDPMerchantDetailRequest): ResultState<KDPFormattedMerchantDetail, KDPError> {
    val client = kdpContentMLHttpClient
    val response: ApiResponse<KDPMerchantDetailResponse, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                val statement: HttpResponse = client.get {
                    url(MerchantDetailUrl(request))
                }
                // Text copy of the body, kept only for the raw field of a Success.
                val responseBody: String = statement.body()
                val attributes = statement.request.attributes
                // Same session rule as getGlobalSearchKeywords: a null key means the request was
                // never tagged and passes through to the next test.
                val apiSessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                // The request was sent under a different API session
                if (apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        statement.status.value,
                        statement.body<BaseKDPResponse>()
                    )
                }
                // Because the session test comes first, only a current-session 401 carrying
                // Auth.AuthCircuitBreaker is turned into TokenInvalidError here.
                if (statement.status == HttpStatusCode.Unauthorized &&
                    statement.request.attributes.contains(Auth.AuthCircuitBreaker)
                ) {
                    val isForKDPMemberToken =
                        statement.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                    return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
                }
                // A body that cannot be decoded as KDPMerchantDetailResponse is logged and
                // reported as an HttpError with the response's own status, even if that status was
                // 2xx.
                try {
                    ApiResponse.Success(
                        httpCode = statement.status.value,
                        body = statement.body<KDPMerchantDetailResponse>(),
                        raw = responseBody
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(statement.status.value, statement.body<BaseKDPResponse>())
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                // For 4xx and 5xx exceptions, the status code is taken from the exception's
                // response, and the error body is read best effort and may be null.
                val httpCode = e.response.status.value
                val errorBody = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(httpCode, errorBody)
            } catch (e: ServerResponseException) {
                Timber.e(e)
                val httpCode = e.response.status.value
                val errorBody = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(httpCode, errorBody)
            } catch (e: SerializationException) {
                Timber.e(e)
                // Serialization failures that escape the inner decode fallback end here, not in
                // the generic handler below.
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    // format() on the decoded KDPMerchantDetailResponse produces the returned
    // KDPFormattedMerchantDetail; the labelled return is equivalent to a plain last expression.
    return response.checkKDPResponseHttpStatusCode().resolveKDPApiResponse { kdpApiResponseSuccess ->
        return@resolveKDPApiResponse kdpApiResponseSuccess.body.format()
    }
}

// Looks up the name of the first category id in the map, or "" when there is none.
fun firstCategoryName(categoryIds: List<Long>?, categoryMap: Map<Long?, String?>): String {
    // A null list and an empty list both give a null id. The map's key type is Long?, so a null id
    // still looks up the null key: if some category had a null id, its name is returned for a
    // branch without category ids.
    val id = categoryIds?.firstOrNull()
    // A missing key and a null name both give "". Example: ids [7, 3] with map {3: "Food", 7:
    // null} gives "", because only the first id is tried. With duplicate ids in the source list,
    // associate has already kept the last name.
    return categoryMap[id] ?: ""
}

/**
 * An extension on List<Long>? compiles to a static method whose first parameter is the receiver,
 * which would have the same JVM signature as the function above. JvmName gives it a separate name
 * on the JVM, while Kotlin callers write categoryIds.firstCategoryName(map).
 */
@JvmName("firstCategoryNameOfIds")
fun List<Long>?.firstCategoryName(categoryMap: Map<Long?, String?>): String = firstCategoryName(this, categoryMap)

/**
 * Fetches one branch by id and returns it converted by format(). The suppression silences the lint
 * rule about catching generic Exception in the handlers below.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun ApiClient.getBranchDetail(
    id: String
): ResultState<KDPFormattedBranchDetail, KDPError> {
    val client = kdpContentMLHttpClient
    val apiResponse: ApiResponse<KDPBranchDetailResponse, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                // Uses client.request with an explicit GET rather than client.get; the resulting
                // HttpResponse is handled exactly like the other fetches.
                val response = client.request {
                    method = HttpMethod.Get
                    url(BranchDetailUrl(id))
                }
                val responseBodyText = response.body<String>()
                val attributes = response.request.attributes
                // The attributes reference saved above is reused here and in the 401 test; both
                // read response.request.attributes.
                val postApiSessionKey = attributes.getOrNull(
                    NetworkRequestAttributeKey.apiSessionKey
                )
                // The response belongs to an outdated API session
                if (postApiSessionKey != null &&
                    postApiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp
                ) {
                    return@withContext ApiResponse.Error.HttpError(
                        httpCode = response.status.value,
                        errorBody = response.body<BaseKDPResponse>()
                    )
                }

                // 檢查並解析
                if (
                    response.status == HttpStatusCode.Unauthorized &&
                    attributes.contains(Auth.AuthCircuitBreaker)
                ) {
                    // == true turns a missing attribute into false, matching the ?: false used in
                    // the other fetches.
                    val isForKDPMemberToken = attributes.getOrNull(
                        NetworkRequestAttributeKey.isForKDPMemberToken
                    ) == true
                    return@withContext ApiResponse.Error.TokenInvalidError(
                        httpCode = 401,
                        isForKDPMemberToken = isForKDPMemberToken
                    )
                }

                try {
                    // success route
                    ApiResponse.Success(
                        httpCode = response.status.value,
                        body = response.body<KDPBranchDetailResponse>(),
                        raw = responseBodyText
                    )
                } catch (e: Exception) {
                    // The body could not be read as the expected type, read it as an error body instead
                    Timber.e(e)
                    // If this fallback read also fails, the exception escapes the inner catch and
                    // is mapped by the outer handlers below.
                    ApiResponse.Error.HttpError(
                        httpCode = response.status.value,
                        errorBody = response.body<BaseKDPResponse>()
                    )
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                // The status code is taken from the exception's response; the error body is null
                // when it cannot be read as BaseKDPResponse.
                val code = e.response.status.value
                val error = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(code, error)
            } catch (e: ServerResponseException) {
                Timber.e(e)
                val code = e.response.status.value
                val error = try {
                    e.response.body<BaseKDPResponse?>()
                } catch (bodyException: Exception) {
                    null
                }
                ApiResponse.Error.HttpError(code, error)
            } catch (e: SerializationException) {
                Timber.e(e)
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                // Token errors raised during the request carry no member-token flag, so false is
                // used.
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    // it is the Success; format() converts the KDPBranchDetailResponse into
    // KDPFormattedBranchDetail.
    return apiResponse.checkKDPResponseHttpStatusCode().resolveKDPApiResponse {
        it.body.format()
    }
}

// Requests the global search branches and fills in each branch's category name
suspend fun ApiClient.getGlobalSearchBranchResult(
    keyword: String,
    page: Long,
    limit: Long? = 20,
): ResultState<GlobalSearchBranchResponse, KDPError> {
    // limit defaults to 20 and may be passed as null. keyword, page and limit go to
    // GlobalSearchBranchUrl together with this request builder. checkKDPResponseHttpStatusCode is
    // chained directly onto the withContext result, so resp is already checked.
    val resp: ApiResponse<GlobalSearchBranchResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val httpResponse = kdpContentMLHttpClient.get {
                url(GlobalSearchBranchUrl(this, keyword, page, limit))

                // Applied to this request builder after the URL is set; whether an access-token
                // header is actually added is decided inside that helper.
                optionalUseGeneralHeaderAccessToken()
            }
            val bodyJson: String = httpResponse.body()
            val apiSessionKey = httpResponse.request.attributes
                .getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A when replaces the early returns used elsewhere. Its first matching branch becomes
            // the block's value, so the branch order is what keeps the session test ahead of the
            // 401 test.
            when {
                // The request was sent under another API session, so its result is reported as an error
                apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp -> {
                    val errResponse = httpResponse.body<BaseKDPResponse>()
                    ApiResponse.Error.HttpError(httpResponse.status.value, errResponse)
                }

                // A 401 on a request that passed the auth circuit breaker means the token is invalid
                httpResponse.status == HttpStatusCode.Unauthorized &&
                    httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker) -> {
                    ApiResponse.Error.TokenInvalidError(
                        httpCode = 401,
                        isForKDPMemberToken = httpResponse.request.attributes
                            .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false,
                    )
                }

                else -> {
                    val httpStatusCode = httpResponse.status.value
                    // A body that does not decode as GlobalSearchBranchResponse falls back to an
                    // HttpError carrying the body read as BaseKDPResponse, with the same status.
                    try {
                        val successResponse: GlobalSearchBranchResponse =
                            httpResponse.body()
                        ApiResponse.Success(
                            httpCode = httpStatusCode,
                            body = successResponse,
                            raw = bodyJson,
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
            val errResponse = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            // An unreadable error body leaves errResponse null, but the status is still reported.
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
            // -1 because no HTTP status is attached to a serialization failure.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }.checkKDPResponseHttpStatusCode()

    // The lambda mutates the decoded DTO in place and then returns the whole body, not just data.
    // If data or its categories list is null, the branches keep their decoded categoryName.
    return resp.resolveKDPApiResponse { success ->

        success.body.data?.let { data ->
            data.categories?.let { categories ->
                val nameById = categories.associate { it.id to it.name }
                // Example: categories [{id 3, "Food"}, {id 7, "Shops"}] and a branch with
                // categoryIds [7, 3] get "Shops"; a branch whose categoryIds is null or empty gets
                // "", unless a category with a null id exists.
                val branches = data.branches
                branches?.forEach { branch ->
                    branch.categoryName = firstCategoryName(branch.categoryIds, nameById)
                }
            }
        }

        success.body
    }
}

/**
 * Fetches missions matching the keyword for one page and labels each mission with a string key
 * chosen from its numeric type.
 */
suspend fun ApiClient.getGlobalSearchMissionResult(
    keyword: String,
    page: Long
): ResultState<GlobalSearchMissionResponse, KDPError>{
    val client = kdpContentMLHttpClient
    val response: ApiResponse<GlobalSearchMissionResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            // The request is assembled by hand: this@apply passes the builder itself to
            // GlobalSearchMissionUrl, and HttpStatement then sends the builder through client.
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Get
                url(GlobalSearchMissionUrl(this@apply, keyword, page))
                optionalUseGeneralHeaderAccessToken()
            }
            val response = HttpStatement(builder, client).execute()

            // Raw text kept for the Success raw field.
            val jsonStr = response.body<String>()

            // A request made under another API session than the current one is answered as an error.
            val requestSession = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // This if/else chain is the block's value, so no return@withContext is needed; the
            // session test still comes before the 401 test.
            if (requestSession != null && requestSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            } else if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)) {
                // A missing member-token attribute defaults to false.
                val isForMember = response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                ApiResponse.Error.TokenInvalidError(
                    401,
                    isForMember
                )
            } else {
                // A decode failure is logged and reported as HttpError with the body read as
                // BaseKDPResponse.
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
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            // The HTTP status is preserved even when errorBody is null.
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
            // -1 stands for "no HTTP status" in this and the NetworkError case below.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }
    // Type codes 0 to 4 map to fixed keys; any other value gets "". Example: type 3 becomes
    // "v5_search_mission_type_transaction". The same table is repeated in getGlobalSearchPreview,
    // so both must change together.
    return response.checkKDPResponseHttpStatusCode().resolveKDPApiResponse {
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
        // Returns the whole body with missionTypeKey filled in, not only its data list.
        it.body
    }
}

// Fetches the global search offers for a keyword and maps the response and failures to a ResultState.
suspend fun ApiClient.getGlobalSearchOfferResult(
    keyword: String,
    page: Long,
    maxResult: Long? = 20
): ResultState<GlobalSearchOfferResponse, KDPError> {
    // maxResult defaults to 20 and, together with keyword and page, is handed to
    // GlobalSearchOfferUrl along with the request builder.
    val apiResponse = withContext(Dispatchers.Default) {
        try {
            val response = kdpContentMLHttpClient.get {
                url(GlobalSearchOfferUrl(this, keyword, page, maxResult))
                optionalUseGeneralHeaderAccessToken()
            }
            // Raw text for the Success raw field.
            val rawBody = response.body<String>()
            val sessionKey = response.request
                .attributes
                .getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // Same order as the other fetches, written as an if/else chain whose value is the
            // block's result: stale session first, then the marked 401, then the decode.
            if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // Response belongs to an outdated API session
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            } else if (response.status == HttpStatusCode.Unauthorized && response.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                val isForKDPMember = response.request
                    .attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                // A missing member-token attribute is turned into false.
                ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = isForKDPMember ?: false)
            } else {
                try {
                    // If GlobalSearchOfferResponse cannot be decoded, the body is re-read as
                    // BaseKDPResponse and reported as HttpError with the same status.
                    ApiResponse.Success(response.status.value, response.body<GlobalSearchOfferResponse>(), rawBody)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                }
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            // The error body is best effort; it is null when the body cannot be read as
            // BaseKDPResponse.
            val errorResponse = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                httpCode = exception.response.status.value,
                errorBody = errorResponse
            )
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            val errorResponse = try {
                exception.response.body<BaseKDPResponse?>()
            } catch (e: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                httpCode = exception.response.status.value,
                errorBody = errorResponse
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // Named arguments, but the same mapping as in the other fetches: -1 for errors without
            // an HTTP status.
            ApiResponse.Error.SerializationError(httpCode = -1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = false)
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(httpCode = -1)
        }
    }

    // No post-processing: the offer response body is returned exactly as decoded.
    return apiResponse
        .checkKDPResponseHttpStatusCode()
        .resolveKDPApiResponse { success -> success.body }
}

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
    // Unlike the other fetches, the path is built inline here rather than taken from a URL helper.
    val extraHttpClient = kdpContentMLHttpClient
    val apiResponse = withContext<ApiResponse<GlobalSearchPreviewResponse, BaseKDPResponse>>(Dispatchers.Default) {
        try {
            val httpResponse = extraHttpClient.get {
                url {
                    // appendPathSegments adds these segments to the builder's existing path
                    // instead of replacing it, and parameters.append adds the keyword as a query
                    // parameter that Ktor encodes.
                    appendPathSegments("api", "get-global-search-preview")
                    parameters.append("keyword", query)
                }
                optionalUseGeneralHeaderAccessToken()
            }
            val rawContent = httpResponse.body<String>()
            // Only the last branch of this if/else yields a value. The other branches return from
            // withContext, so resolvedContent is always a decoded GlobalSearchPreviewResponse. The
            // let turns the nullable session key into a single Boolean test.
            val resolvedContent = if (httpResponse.request.attributes.getOrNull(
                    NetworkRequestAttributeKey.apiSessionKey
                ).let { it != null && it != NetworkRequestAttributeKey.apiSessionTimeStamp }
            ) {
                return@withContext ApiResponse.Error.HttpError(
                    httpCode = httpResponse.status.value,
                    errorBody = httpResponse.body<BaseKDPResponse>()
                )
            } else if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                // HttpStatusCode.Unauthorized.value is 401, the code the other fetches write as a
                // literal.
                return@withContext ApiResponse.Error.TokenInvalidError(
                    httpCode = HttpStatusCode.Unauthorized.value,
                    isForKDPMemberToken = httpResponse.request.attributes.getOrNull(
                        NetworkRequestAttributeKey.isForKDPMemberToken
                    ) ?: false
                )
            } else {
                // A decode failure does not yield a value: it returns an HttpError from the whole
                // block.
                try {
                    httpResponse.body<GlobalSearchPreviewResponse>()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    return@withContext ApiResponse.Error.HttpError(
                        httpCode = httpResponse.status.value,
                        errorBody = httpResponse.body<BaseKDPResponse>()
                    )
                }
            }
            // Reached only when the typed decode above succeeded.
            ApiResponse.Success(
                httpCode = httpResponse.status.value,
                body = resolvedContent,
                raw = rawContent
            )
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            // The HTTP status is kept even when the error body cannot be decoded.
            ApiResponse.Error.HttpError(
                httpCode = exception.response.status.value,
                errorBody = try {
                    exception.response.body<BaseKDPResponse?>()
                } catch (ex: Exception) {
                    null
                }
            )
        } catch (exception: ServerResponseException) {
            Timber.e(exception)
            ApiResponse.Error.HttpError(
                httpCode = exception.response.status.value,
                errorBody = try {
                    exception.response.body<BaseKDPResponse?>()
                } catch (ex: Exception) {
                    null
                }
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // -1 because a serialization failure has no HTTP status.
            ApiResponse.Error.SerializationError(-1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            ApiResponse.Error.TokenInvalidError(
                httpCode = HttpStatusCode.Unauthorized.value,
                isForKDPMemberToken = false
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(-1)
        }
    }.checkKDPResponseHttpStatusCode()

    // Runs two independent passes over the same data, category names for branches and then mission
    // keys, and returns data alone rather than the whole body.
    return apiResponse.resolveKDPApiResponse { success ->
        val data = success.body.data

        if (data != null) {
            val categories = data.categories
            if (categories != null) {
                // Example: categories [{id 1, "Dining"}] with branches whose categoryIds are [1,
                // 9] and [9] give "Dining" and "" (id 9 is unknown). Without a categories list, no
                // branch is touched.
                val categoryMap = categories.associate { it.id to it.name }
                val branches = data.branches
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
                    // Same code-to-key table as getGlobalSearchMissionResult: codes 0 to 4 get
                    // their fixed key and any other value gets "".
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

        success.body.data
    }
}

/**
 * Fetches the merchant landing data and rebuilds it into a KDPMerchantLanding. The result holds
 * branch list items enriched from category, proposition and merchant lookups, category items with
 * branch counts, merchant items and display categories.
 */
suspend fun ApiClient.getMerchantLanding(): ResultState<KDPMerchantLanding, KDPError> {
    val client = kdpContentMLHttpClient

    val response = withContext(Dispatchers.Default) {
        try {
            // run makes the HttpResponse the receiver, so body, request and status below refer to
            // it; return@withContext still exits the outer block.
            client.get { url(MerchantLandingUrl) }.run {
                // Raw text for the Success raw field.
                var string = body<String>()
                val callSession = request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                if (callSession != null && callSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        httpCode = status.value,
                        errorBody = body<BaseKDPResponse>()
                    )
                } else if (
                    status == HttpStatusCode.Unauthorized &&
                    request.attributes.contains(Auth.AuthCircuitBreaker)
                ) {
                    return@withContext ApiResponse.Error.TokenInvalidError(
                        httpCode = 401,
                        isForKDPMemberToken = request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                    )
                }

                try {
                    // A decode failure falls back to an HttpError with the body read as
                    // BaseKDPResponse.
                    val decoded = body<KDPMerchantLandingResponse>()
                    ApiResponse.Success(
                        httpCode = status.value,
                        body = decoded,
                        raw = string
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(
                        httpCode = status.value,
                        errorBody = body<BaseKDPResponse>()
                    )
                }
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            ApiResponse.Error.HttpError(
                httpCode = e.response.status.value,
                errorBody = try {
                    // The type for body() is inferred from the errorBody parameter of HttpError; a
                    // failed read leaves null.
                    e.response.body()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (e: ServerResponseException) {
            Timber.e(e)
            ApiResponse.Error.HttpError(
                httpCode = e.response.status.value,
                errorBody = try {
                    e.response.body()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (e: SerializationException) {
            Timber.e(e)
            // -1 for errors that have no HTTP status, here and in the NetworkError case below.
            ApiResponse.Error.SerializationError(
                httpCode = -1
            )
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(
                httpCode = 401,
                isForKDPMemberToken = false
            )
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(
                httpCode = -1
            )
        }
    }

    // Holds the checked result; the lambda below builds the landing model from the Success.
    var kdpApiResponse = response.checkKDPResponseHttpStatusCode()

    return kdpApiResponse.resolveKDPApiResponse { response ->
        // Map KDPMerchantLandingResponse to KDPMerchantLanding
        val responseData = response.body.data
        // check data
        if (responseData == null) {
            // A success without data yields a default KDPMerchantLanding rather than an error.
            return@resolveKDPApiResponse KDPMerchantLanding()
        }

        // These lookup maps are keyed by id. orEmpty() turns a missing list into an empty map, so
        // later lookups return null instead of failing. With duplicate ids, associateBy keeps the
        // last element.
        val categoryDetailsById = responseData.categories
            ?.associateBy { it.id }
            .orEmpty()

        val earnBurnPropositionsById = responseData.earnBurnPropositions
            ?.associateBy { it.id }
            .orEmpty()

        val merchantDetailsById = responseData.merchants
            ?.associateBy { it.id }
            .orEmpty()

        // Null when the response has no branches. Otherwise every branch is mapped and the list is
        // sorted with ComparableText.comparator, so the model does not keep the response order.
        val merchantLandingBranchDetailsList = responseData.branches?.map { branchDetail ->

            val earnBurnPropositionDetail = branchDetail.earnBurnPropositionId
                ?.let { id ->
                    earnBurnPropositionsById[id]
                }

            // Partnership names are compared ignoring case, so "visa" and "Visa" both count; a
            // null partnership list gives false. Master and Octopus below work the same way.
            val instantEarnVisaEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("VISA", true)
                } ?: false

            val instantEarnMasterEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("MASTER", true)
                } ?: false

            val instantEarnOctopusEnabled =
                branchDetail.branchPartnerships?.any {
                    it.partnership.equals("OCTOPUS", true)
                } ?: false

            // highlightedCategoryId wins; otherwise the first of categoryIds is used, and the
            // result is null when both are missing.
            val highlightedCategoryId =
                branchDetail.highlightedCategoryId
                    ?: branchDetail.categoryIds?.firstOrNull()

            // Each display name looks up highlightedCategoryId first and falls back to the first
            // category id when that id is missing or has no name in that language. Example:
            // highlighted 5 not among the categories, with categoryIds [7, 8] and 7 named "Food",
            // gives displayCategoryId 5 and displayCategoryName "Food". categoryNames keep the
            // order of categoryIds and drop ids without a name. isPointConversion is true only
            // when the branch's merchant is found and has a pointConversionId.
            KDPMerchantBranchBaseListItem.KDPBranchSearchListItem(
                id = branchDetail.id,
                name = branchDetail.name,
                logoImage = branchDetail.logoImage.orEmpty(),
                nameTc = branchDetail.nameTc,
                nameEn = branchDetail.nameEn,
                nameSc = branchDetail.nameSc,
                hasOffer = branchDetail.hasOffer == true,
                displayOctopusTopUpOffer = branchDetail.displayOctopusTopUpOffer == true,
                earnBurnProposition = earnBurnPropositionDetail?.type,
                visa = instantEarnVisaEnabled,
                master = instantEarnMasterEnabled,
                octopus = instantEarnOctopusEnabled,
                categoryIds = branchDetail.categoryIds,
                displayCategoryId = highlightedCategoryId,
                displayCategoryName =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.name }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.name },
                displayCategoryNameEn =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameEn }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameEn },
                displayCategoryNameTc =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameTc }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameTc },
                displayCategoryNameSc =
                    highlightedCategoryId
                        ?.let { categoryDetailsById[it]?.nameSc }
                        ?: branchDetail.categoryIds
                            ?.firstOrNull()
                            ?.let { categoryDetailsById[it]?.nameSc },
                address = branchDetail.address,
                addressEn = branchDetail.addressEn,
                addressTc = branchDetail.addressTc,
                addressSc = branchDetail.addressSc,
                categoryNames = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.name
                    }.orEmpty(),
                categoryNamesEn = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameEn
                    }.orEmpty(),
                categoryNamesTc = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameTc
                    }.orEmpty(),
                categoryNamesSc = branchDetail.categoryIds
                    ?.mapNotNull { categoryId ->
                        categoryDetailsById[categoryId]?.nameSc
                    }.orEmpty(),
                latitude = branchDetail.latitude,
                longitude = branchDetail.longitude,
                merchantId = branchDetail.merchantId,
                displayMerchantId = branchDetail.displayMerchantId,
                isOnlineShop = branchDetail.isOnlineShop == true,
                isPointConversion = branchDetail.merchantId
                    ?.let { merchantId ->
                        merchantDetailsById[merchantId]
                    }?.pointConversionId != null,
                bannerImage = branchDetail.bannerImage.orEmpty()
            )
        }?.sortedWith(ComparableText.comparator)

        // Counts branches with at least one partnership whose GlobalOneAppData toggle is on.
        // Example: three branches, one Visa only, one Master only and one with neither, with the
        // Visa toggle on and Master off, count 1. The count is null when there is no branch list.
        val instantEarnEnabledBranchCount = merchantLandingBranchDetailsList?.count {
            (it.visa && GlobalOneAppData.kdpInstantEarnVisaEnabled) ||
                    (it.master && GlobalOneAppData.kdpInstantEarnMasterEnabled) ||
                    (it.octopus && GlobalOneAppData.kdpInstantEarnOctopusEnabled)
        }?.toLong()

        // Categories keep the response order. Merchants become simple list items. Display
        // categories receive the instant-earn count as branchesCount only when isInstantEarn is
        // true; otherwise it is null.
        KDPMerchantLanding(
            categories = responseData.categories?.map { categoryDetail ->
                val categoryIds = mutableListOf<Long>()
                // A main category also covers every category whose parentCategoryId points to it.
                // Example: main category 10 with children 11 and 12 gives categoryIds [11, 12,
                // 10]; any other category type has only its own id.
                if (categoryDetail.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main) {
                    responseData.categories
                        ?.filter { it.parentCategoryId == categoryDetail.id }
                        ?.map { it.id }
                        ?.distinct()
                        ?.let {
                            categoryIds.addAll(it)
                        }
                }
                categoryIds.add(categoryDetail.id)
                // Check Relation(Category-Branch) is valid by API data
                val validBranchIds = mutableListOf<Long>()
                responseData.branches?.forEach {
                    // A branch matches through its categoryIds or its highlightedCategoryId.
                    // Example: with ids [11, 12, 10], a branch with categoryIds [12] and one with
                    // only highlightedCategoryId 10 both count, while a branch with a null id is
                    // never counted.
                    val branchCategoryIds = (it.categoryIds ?: emptyList()) + listOfNotNull(it.highlightedCategoryId)
                    val matchedCategoryId = categoryIds.firstOrNull { categoryId -> categoryId in branchCategoryIds }
                    if (matchedCategoryId != null) {
                        it.id?.let { id -> validBranchIds.add(id) }
                    }
                }
                // branchesCount is the number of distinct matching branch ids, so one id listed
                // twice counts once. A missing displaySequence becomes 0, and isInstantEarn is
                // always false for these items.
                KDPMerchantCategoryItem(
                    id = categoryDetail.id,
                    name = categoryDetail.name.orEmpty(),
                    logoImage = categoryDetail.bannerImage.orEmpty(),
                    iconImage = categoryDetail.iconImage.orEmpty(),
                    type = categoryDetail.type,
                    parentCategoryId = categoryDetail.parentCategoryId,
                    highLightedBranchId = categoryDetail.highlightedBranchId,
                    branchesCount = validBranchIds.distinct().size.toLong(),
                    displaySequence = categoryDetail.displaySequence ?: 0L,
                    isInstantEarn = false
                )
            },
            merchants = responseData.merchants?.map { merchantDetail ->
                KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem(
                    id = merchantDetail.id,
                    name = merchantDetail.name,
                    logoImage = merchantDetail.logoImage.orEmpty(),
                    nameEn = merchantDetail.nameEn,
                    nameStokeCount = merchantDetail.nameStokeCount
                )
            },
            branches = merchantLandingBranchDetailsList,
            displayCategories = responseData.displayCategories?.map { displayCategory ->
                KDPMerchantCategoryItem(
                    id = displayCategory.id,
                    name = displayCategory.name.orEmpty(),
                    code = displayCategory.code.orEmpty(),
                    logoImage = displayCategory.bannerImage.orEmpty(),
                    iconImage = displayCategory.iconImage.orEmpty(),
                    branchesCount = instantEarnEnabledBranchCount
                        ?.takeIf { displayCategory.isInstantEarn },
                    title = displayCategory.title,
                    bindingSteps = displayCategory.bindingSteps.orEmpty(),
                    description = displayCategory.description,
                    isInstantEarn = displayCategory.isInstantEarn
                )
            },
        )
    }
}

/**
 * API retrieve the detail of an ML offer from the KDP content API
 */
suspend fun ApiClient.getOfferDetail(
    offerId: String,
    branchCode: String?,
): ResultState<OfferDetailModel, KDPError> {
    // branchCode may be null; it is passed with offerId to OfferDetailUrl, and the request is sent
    // through an HttpStatement built from a hand-made builder.
    val mlHttpClient = kdpContentMLHttpClient
    // The withContext result is checked, resolved and returned in a single expression. The final
    // lambda calls toModel on the decoded body with OfferDetailModel as receiver scope.
    return (
        withContext<ApiResponse<KDPOfferDetailResponse, BaseKDPResponse>>(Dispatchers.Default) {
            try {
                val response = HttpStatement(
                    builder = HttpRequestBuilder().apply {
                        this.method = HttpMethod.Get
                        this.url(OfferDetailUrl(offerId, branchCode))
                    },
                    client = mlHttpClient
                ).execute()

                // Reads the raw text through the response's call; it is kept for the Success raw
                // field.
                val body = response.call.body<String>()

                // The when's first true branch is the block's value: stale session, then a marked
                // 401, then the decode.
                when {
                    (response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey) != null
                            && response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey) != NetworkRequestAttributeKey.apiSessionTimeStamp) -> {
                        ApiResponse.Error.HttpError(
                            response.status.value,
                            response.call.body<BaseKDPResponse>()
                        )
                    }

                    response.status == HttpStatusCode.Unauthorized && response.request.attributes.contains(
                        Auth.AuthCircuitBreaker
                    ) -> {
                        // A missing member-token attribute is read as false.
                        ApiResponse.Error.TokenInvalidError(
                            401,
                            response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                                ?: false)
                    }

                    else -> {
                        // If KDPOfferDetailResponse cannot be decoded, the body is re-read as
                        // BaseKDPResponse and reported as HttpError with the same status.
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
                // The error body is read while the HttpError is built; if that read throws, an
                // HttpError without a body is returned instead.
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
                // -1 because no HTTP status belongs to a serialization failure.
                ApiResponse.Error.SerializationError(-1)
            } catch (ex: TokenInvalidException) {
                Timber.e(ex)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (ex: Exception) {
                Timber.e(ex)
                ApiResponse.Error.NetworkError(-1)
            }
        }
    ).checkKDPResponseHttpStatusCode().resolveKDPApiResponse() { resp -> with(OfferDetailModel) { resp.body.toModel() } }
}

/**
 * Fetches offer landing content for an optional tier code and two feature flags, and converts its
 * data into KDPOfferLandingModel.
 */
suspend fun ApiClient.getOfferLanding(
    tierCode: String?,
    kdTopUpEnable: Boolean,
    kdEshopEnable: Boolean
): ResultState<KDPOfferLandingModel, KDPError> {
    val client = kdpContentMLHttpClient
    val apiResponse = withContext<ApiResponse<KDPOfferLandingResponse, BaseKDPResponse>>(Dispatchers.Default) {
        try {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Get
            // OfferLandingUrl takes the two flags first and tierCode last, a different order from
            // this function's parameters.
            builder.url(OfferLandingUrl(kdTopUpEnable, kdEshopEnable, tierCode))
            val httpResponse = HttpStatement(builder, client).execute()
            val rawBody = httpResponse.body<String>()
            val attributes = httpResponse.request.attributes
            // A response to a request from an older API session is treated as an HTTP error
            val requestSession = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // Same stale-session rule as the other fetches: the response is reported as HttpError
            // and the 401 test is skipped.
            if (requestSession != null && requestSession != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                val status = httpResponse.status.value
                return@withContext ApiResponse.Error.HttpError(status, httpResponse.body<BaseKDPResponse>())
            }
            if (httpResponse.status == HttpStatusCode.Unauthorized &&
                httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                val isForMemberToken = httpResponse.request.attributes
                    .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                // Returns the token error only for a current-session 401 that carries
                // Auth.AuthCircuitBreaker.
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForMemberToken)
            }
            try {
                val status = httpResponse.status.value
                // If the body is not a KDPOfferLandingResponse, the catch re-reads it as
                // BaseKDPResponse with the same status.
                ApiResponse.Success(status, httpResponse.body<KDPOfferLandingResponse>(), rawBody)
            } catch (e: Exception) {
                Timber.e(e)
                val status = httpResponse.status.value
                ApiResponse.Error.HttpError(status, httpResponse.body<BaseKDPResponse>())
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val status = e.response.status.value
            val errorBody = try {
                // Best-effort error body; null when it cannot be read as BaseKDPResponse.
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
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }
    // Null data gives a null payload; otherwise toModel runs on the data with KDPOfferLandingModel
    // as receiver scope.
    return apiResponse.checkKDPResponseHttpStatusCode().resolveKDPApiResponse { success: ApiResponse.Success<KDPOfferLandingResponse> ->
        success.body.data?.let { with(KDPOfferLandingModel) { it.toModel() } }
    }
}

// Fetches the What-Is-K-Dollar-Program content and maps the result to list models.
internal suspend fun ApiClient.getWhatIsKDollarProgramContent(): ResultState<List<WhatIsKDollarProgramListModel>, KDPError> {

    // Takes no parameters and reads KDollarContentsUrl. Being internal, this function can only be
    // called from within its module.
    val response: ApiResponse<KDPWhatIsKDollarProgramResponse, BaseKDPResponse> = withContext(Dispatchers.Default){
        try {

            val httpResponse: HttpResponse = kdpContentMLHttpClient.get {
                url(KDollarContentsUrl)
            }

            val body = httpResponse.body<String>()

            // A response that belongs to an outdated API session is treated as an HTTP error
            with(httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)){
                // Inside with, this is the session key read from the request attributes, and
                // return@withContext leaves the outer block.
                if (this != null && this != NetworkRequestAttributeKey.apiSessionTimeStamp) {

                    return@withContext ApiResponse.Error.HttpError(
                        httpCode = httpResponse.status.value,
                        errorBody = httpResponse.body<BaseKDPResponse>()
                    )
                }
            }

            // A 401 without Auth.AuthCircuitBreaker falls through to the typed decode below.
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && httpResponse.request.attributes.contains(Auth.AuthCircuitBreaker)) {
                return@withContext ApiResponse.Error.TokenInvalidError(
                    httpCode = 401,
                    isForKDPMemberToken = httpResponse.request.attributes
                        .getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                )
            }

            try {

                // If KDPWhatIsKDollarProgramResponse cannot be decoded, the catch reports the body
                // read as BaseKDPResponse with the same status.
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

            // The status is kept even when the inline try gives a null error body.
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

            // -1 because a serialization failure has no HTTP status.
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

    // Null data gives a null payload; otherwise toModel runs on the data with
    // WhatIsKDollarProgramListModel as receiver scope and produces the returned list.
    return response.checkKDPResponseHttpStatusCode(
    ).resolveKDPApiResponse { either ->

        either.body.data?.let {

            with(WhatIsKDollarProgramListModel) {
                it.toModel()
            }
        }
    }
}
