/*
 * Issues requests to a set of endpoints through kdpMemberMLHttpClient, each wrapped as a suspend
 * extension on ApiClient. Every network call runs its exchange on Dispatchers.Default and sorts
 * the outcome in one fixed order: a session mismatch first, then a 401 that carries the auth
 * circuit breaker, then a typed decode of the body, and last the type of any thrown exception.
 * Each sorted ApiResponse then passes through checkKDPResponseHttpStatusCode and
 * resolveKDPApiResponse, in that order, sometimes with a block that reshapes the success body. The
 * only outside state read is the request attributes and
 * NetworkRequestAttributeKey.apiSessionTimeStamp.
 */
package nwd.kdp.shared.network
import com.valmera.projectsea.api.util.optionalUseGeneralHeaderAccessToken
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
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
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse
import timber.log.Timber
import com.valmera.projectsea.api.util.useGeneralHeaderAccessToken
import nwd.kdp.shared.network.response.kdp.KDPResponseWrapper
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import nwd.kdp.shared.network.request.kdp.KDPSubmitContactUsRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import nwd.kdp.shared.network.request.kdp.SubmitReceiptBatchRequest
import nwd.kdp.shared.network.request.kdp.UploadSpendingRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import nwd.kdp.shared.network.response.kdp.UploadSpendingResponse
import io.ktor.client.statement.HttpStatement
import nwd.kdp.shared.network.response.kdp.KDPFaqsResponse
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import nwd.kdp.shared.network.response.kdp.KDPRegisterSpendingTermsResponse

// Runs the contact-us request on a background dispatcher, maps the outcome to an API response,
// and resolves that response into the final result.
suspend fun ApiClient.getContactUs(): ResultState<KDPContactUsResponse, KDPError> {
    val client = kdpMemberMLHttpClient

    // The exchange and its sorting both run inside withContext, and every branch yields an
    // ApiResponse. The early exits use return@withContext, so they leave only this block and still
    // reach the resolve step at the end of the function.
    val apiResponse: ApiResponse<KDPContactUsResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val response = client.request {
                method = HttpMethod.Get
                url(ContactUsPath)
                // This call uses the optional token helper, while getOfferProgressCardStatus,
                // submitReceiptBatch, uploadSpending, getMemberTier and getRegisterSpendingTerms
                // use useGeneralHeaderAccessToken.
                optionalUseGeneralHeaderAccessToken()
            }
            // The body is read as text before any typed decode and is kept as raw on success. The
            // later typed body() calls read the same response a second time.
            val rawBody = response.body<String>()

            // A request stamped with an outdated API session is answered as an HTTP error
            val sessionStamp = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // The comparison runs only when the request carries a session attribute; when the
            // attribute is absent, the response moves on to the 401 check. Because this check
            // comes first, a 401 from a stale session is reported as HttpError and not as
            // TokenInvalidError. The error-body decode here is not guarded, so a body that won't
            // decode throws to the outer catches.
            if (sessionStamp != null && sessionStamp != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                return@withContext ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }

            // 401 after the auth plugin has given up refreshing the token
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                // A missing isForKDPMemberToken attribute counts as false. An ordinary 401 that
                // lacks the circuit-breaker attribute skips this branch and is decoded like any
                // other status.
                val isForKDPMemberToken =
                    response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(401, isForKDPMemberToken)
            }

            try {
                // For example, a 200 whose JSON decodes as KDPContactUsResponse gives Success(200,
                // body, rawBody).
                ApiResponse.Success(response.status.value, response.body<KDPContactUsResponse>(), rawBody)
            } catch (e: Exception) {
                Timber.e(e)
                // The fallback decode sits outside the inner try. If it fails too, the exception
                // goes to whichever outer catch matches its type.
                ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
            }
        } catch (e: ClientRequestException) {
            Timber.e(e)
            val status = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyError: Exception) {
                null
            }
            // For example, a 404 with an unreadable body becomes HttpError(404, null).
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
            // No HTTP status is read on this path, so the code passed is -1.
            ApiResponse.Error.SerializationError(-1)
        } catch (e: TokenInvalidException) {
            Timber.e(e)
            // This path reads no request attributes, so the member-token flag is fixed to false.
            ApiResponse.Error.TokenInvalidError(401, false)
        } catch (e: Exception) {
            Timber.e(e)
            // Any other failure ends here. This catch must stay last, because catches are tried in
            // order and an Exception branch placed earlier would take every case listed above.
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // No mapping block is passed here. Compare getOfferProgressCardStatus, which unwraps its
    // wrapper's data.
    return apiResponse.checkKDPResponseHttpStatusCode().resolveKDPApiResponse()
}

// Requests the offer progress card statuses, maps the HTTP and error outcomes of that request
// to an ApiResponse, and resolves the response.
suspend fun ApiClient.getOfferProgressCardStatus(
    campaignCodes: List<String>
): ResultState<List<KDPOfferProgressCardStatus>, KDPError> {
    // The body is decoded as a KDPResponseWrapper around the list. The list is taken out only in
    // the resolve block at the end.
    val httpResp: ApiResponse<KDPResponseWrapper<List<KDPOfferProgressCardStatus>>, BaseKDPResponse> =
        withContext(Dispatchers.Default) {
            try {
                val resp = kdpMemberMLHttpClient.request {
                    method = HttpMethod.Get
                    // ProgressCardStatusPath is built from campaignCodes, so the URL depends on
                    // the list the caller passes.
                    url(ProgressCardStatusPath(campaignCodes))
                    useGeneralHeaderAccessToken()
                }
                val bodyString = resp.body<String>()
                // A response to a request made in another API session is treated as an HTTP error
                val apiSessionKey = resp.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                if (apiSessionKey != null && apiSessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError<BaseKDPResponse>(
                        resp.status.value,
                        resp.body<BaseKDPResponse>()
                    )
                }
                when {
                    // Here the sorting is a when expression whose value becomes the block's
                    // result, in place of the return@withContext exits used in getContactUs. A 401
                    // without the circuit-breaker attribute falls to else and is decoded normally.
                    resp.status == HttpStatusCode.Unauthorized &&
                        resp.request.attributes.contains(Auth.AuthCircuitBreaker) ->
                        ApiResponse.Error.TokenInvalidError(
                            401,
                            resp.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken)
                                ?: false,
                        )

                    else -> try {
                        ApiResponse.Success(
                            resp.status.value,
                            resp.body<KDPResponseWrapper<List<KDPOfferProgressCardStatus>>>(),
                            bodyString
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        // The fallback decode is outside the inner try, so if it fails, the
                        // exception goes to the outer catches.
                        ApiResponse.Error.HttpError<BaseKDPResponse>(
                            resp.status.value,
                            resp.body<BaseKDPResponse>()
                        )
                    }
                }
            } catch (e: ClientRequestException) {
                Timber.e(e)
                // The explicit type argument fixes the error type, because the error body is an
                // inline try expression that may be null.
                ApiResponse.Error.HttpError<BaseKDPResponse>(
                    e.response.status.value,
                    try {
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                )
            } catch (e: ServerResponseException) {
                Timber.e(e)
                ApiResponse.Error.HttpError<BaseKDPResponse>(
                    e.response.status.value,
                    try {
                        e.response.body<BaseKDPResponse?>()
                    } catch (bodyError: Exception) {
                        null
                    }
                )
            } catch (e: SerializationException) {
                Timber.e(e)
                // SerializationException is caught before the final Exception branch, so it gets
                // its own error case with code -1.
                ApiResponse.Error.SerializationError(-1)
            } catch (e: TokenInvalidException) {
                Timber.e(e)
                ApiResponse.Error.TokenInvalidError(401, false)
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.NetworkError(-1)
            }
        }

    // The block takes the Success and returns its wrapper's data. For example, a wrapper holding
    // two statuses yields that two-element list.
    return httpResp.checkKDPResponseHttpStatusCode().resolveKDPApiResponse { it.body.data }
}

/**
 * Posts name, email and message as a KDPSubmitContactUsRequest body. It sorts the reply with the
 * same steps as getContactUs, but decodes success and error bodies alike as BaseKDPResponse.
 */
suspend fun ApiClient.submitContactUs(
    name: String,
    email: String,
    message: String,
): ResultState<BaseKDPResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val apiResponse: ApiResponse<BaseKDPResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            // client.post sets the method. This builder makes no contentType call, unlike
            // submitReceiptBatch and uploadSpending.
            val response = client.post {
                url(ContactUsEmailPath)
                optionalUseGeneralHeaderAccessToken()
                setBody(KDPSubmitContactUsRequest(name, email, message))
            }
            val rawBody = response.body<String>()
            // A request made under another API session is reported as an HTTP error
            response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)?.let { sessionKey ->
                if (sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                    return@withContext ApiResponse.Error.HttpError(
                        response.status.value,
                        response.body<BaseKDPResponse>(),
                    )
                }
            }
            if (response.status == HttpStatusCode.Unauthorized &&
                response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                return@withContext ApiResponse.Error.TokenInvalidError(
                    401,
                    response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false,
                )
            }
            // Both decodes use BaseKDPResponse. A body that fails the first decode goes on to the
            // second, and a failure there is handled by the outer catches.
            try {
                ApiResponse.Success(
                    response.status.value,
                    response.body<BaseKDPResponse>(),
                    rawBody,
                )
            } catch (e: Exception) {
                Timber.e(e)
                ApiResponse.Error.HttpError(
                    response.status.value,
                    response.body<BaseKDPResponse>(),
                )
            }
        } catch (e: ClientRequestException) {
            Timber.e(e) // 400 - 499
            val code = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            // The status code is kept even when the error body can't be decoded; for example, a
            // 422 with no JSON gives HttpError(422, null).
            ApiResponse.Error.HttpError(code, errorBody)
        } catch (e: ServerResponseException) {
            Timber.e(e) // 500 - 599
            val code = e.response.status.value
            val errorBody = try {
                e.response.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(code, errorBody)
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
    return apiResponse.checkKDPResponseHttpStatusCode().resolveKDPApiResponse()
}

/**
 * Posts a JSON SubmitReceiptBatchRequest built from the batch id, brand code and payment method.
 * Callers may leave out the last two and get their default values.
 */
suspend fun ApiClient.submitReceiptBatch(
    receiptBatchId: String,
    brandCode: String = "",
    paymentMethod: String = "",

    ): ResultState<BaseKDPResponse, KDPError> {
    // The type of apiResponse is inferred from the values that every branch returns through
    // return@withContext.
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

            val responseBody: String = httpResponse.body()
            // The attributes are read once here and reused by the 401 check below.
            val requestAttributes = httpResponse.request.attributes
            // A response sent under a different API session than the current one is treated as an error
            val isSideEffect = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)?.equals(
                NetworkRequestAttributeKey.apiSessionTimeStamp
            )?.not() ?: false

            // isSideEffect is true only when a session attribute exists and differs from
            // apiSessionTimeStamp. A missing attribute gives null through the safe calls, and the
            // elvis turns that into false.
            if (isSideEffect) {
                return@withContext ApiResponse.Error.HttpError(httpResponse.status.value, httpResponse.body<BaseKDPResponse>())
            }
            // Auth.Plugin.AuthCircuitBreaker is the same key as Auth.AuthCircuitBreaker in the
            // other calls, because Plugin is the companion object of Auth.
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && requestAttributes.contains(Auth.Plugin.AuthCircuitBreaker)
            ) {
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
                // Unlike getContactUs, a failed decode here reports the status with a null error
                // body and makes no second decode attempt.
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
            // This call has no SerializationException branch, so such an exception reaching this
            // level becomes NetworkError(-1) instead of SerializationError.
            Timber.e(throwable)
            return@withContext ApiResponse.Error.NetworkError(-1)
        }
    }

    // The status check runs before resolution, as in every other call in this file.
    val handledResult = apiResponse.checkKDPResponseHttpStatusCode()

    return handledResult.resolveKDPApiResponse()
}

/**
 * Sends one upload through uploadSpending with receiptType 1 and without a brand code. imageBase64
 * may be null and is passed on unchanged.
 */
suspend fun ApiClient.uploadPaymentMethodAndPaymentSlipImage(
    batchId: String,
    position: Long,
    paymentMethod: String,
    imageBase64: String?
): ResultState<String, KDPError> {

    return uploadSpending(
        UploadSpendingRequest(
            batchId = batchId,
            position = position,
            paymentMethod = paymentMethod,
            imageBase64 = imageBase64,
            receiptType = 1,
        )
    )
}

/**
 * This is the counterpart of the call above: it sets receiptType 0, passes brandCode in place of
 * paymentMethod, and needs a non-null image, while batchId and brandCode may be null.
 */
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
            imageBase64 = imageBase64,
            brandCode = brandCode,
            receiptType = 0,
        )
    )
}

/**
 * These are compile-time constants, each made by joining the member-ML host constant with a path
 * suffix from CommonApiConstants.
 */
private const val MemberMLPath = CommonApiConstants.HOST_SHOPVOC_KDP_MEMBER_ML
private const val ProductImagePath = MemberMLPath + CommonApiConstants.API_PROD_PRODUCT_IMAGE_PATH
private const val ProductPurchasePath = MemberMLPath + CommonApiConstants.API_PROD_PRODUCT_PURCHASE_PATH
private const val MemberSharingPath = MemberMLPath + CommonApiConstants.API_PROD_MEMBER_SHARING_PATH
private const val ReceiptsUrlPath = MemberMLPath + CommonApiConstants.API_PROD_RECEIPTS_PATH
private const val UploadDataPrivacyPath = MemberMLPath + CommonApiConstants.API_PROD_UPLOAD_DATA_PRIVACY_PATH
private const val DeleteDataPrivacyPath = MemberMLPath + CommonApiConstants.API_PROD_DELETE_DATA_PRIVACY_PATH

/**
 * The opt-in is needed because body and bodyType are set directly on HttpRequestBuilder below, not
 * through setBody.
 */
@OptIn(io.ktor.util.InternalAPI::class)
suspend fun ApiClient.uploadSpending(
    request: UploadSpendingRequest?,
    isDelete: Boolean = false
): ResultState<String, KDPError> {
    val apiResponse = withContext(Dispatchers.Default) {
        try {
            // The builder is filled before request receives it. The method is DELETE when isDelete
            // is true and POST otherwise, so deleteReceipt gets DELETE and both upload helpers get
            // POST through the default false.
            val response = kdpMemberMLHttpClient.request(HttpRequestBuilder().apply {
                method = if (isDelete) HttpMethod.Delete else HttpMethod.Post
                url(ReceiptsPath)
                contentType(ContentType.Application.Json)
                useGeneralHeaderAccessToken()
                // A non-null request becomes the body, and a null request sends NullBody. bodyType
                // is UploadSpendingRequest in both branches.
                request?.let {
                    body = it
                    bodyType = typeInfo<UploadSpendingRequest>()
                } ?: run {
                    body = NullBody
                    bodyType = typeInfo<UploadSpendingRequest>()
                }
            })
            val apiResponseInString = response.body<String>()
            // Despite its name, sessionTimeStamp holds the request's session attribute, which is
            // compared with the current apiSessionTimeStamp.
            val sessionTimeStamp = response.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // The request was sent under a different API session than the current one
            if (sessionTimeStamp != null && sessionTimeStamp != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // Bodies here are read through response.call.body. This decode is not guarded, so
                // its failure goes to the outer catches; the if/else chain is the block's value,
                // with no early return.
                val errorBody = response.call.body<BaseKDPResponse>()
                ApiResponse.Error.HttpError(response.status.value, errorBody)
            } else if (response.status == HttpStatusCode.Unauthorized
                && response.request.attributes.contains(Auth.AuthCircuitBreaker)
            ) {
                val isForMemberToken = response.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                ApiResponse.Error.TokenInvalidError(401, isForMemberToken)
            } else {
                try {
                    // Success carries the decoded UploadSpendingResponse. If that decode fails,
                    // the status is reported with a null error body.
                    ApiResponse.Success(response.status.value, response.call.body<UploadSpendingResponse>(), apiResponseInString)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.HttpError(response.status.value, null)
                }
            }
        } catch (clientException: ClientRequestException) {
            Timber.e(clientException)
            val errorBody = try {
                // The best-effort error decode works the same way as in the calls above, but goes
                // through call.body.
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
            // As in submitReceiptBatch, there is no SerializationException branch, so such a
            // failure ends here as NetworkError(-1).
            Timber.e(e)
            ApiResponse.Error.NetworkError(-1)
        }
    }

    // The block reduces the Success to the id of its receiptBatch, and the safe call gives null
    // when receiptBatch is absent.
    return apiResponse.checkKDPResponseHttpStatusCode()
        .resolveKDPApiResponse { resp: ApiResponse.Success<UploadSpendingResponse> ->
            resp.body.receiptBatch?.id
        }
}

// Deletes a receipt by uploading a spending request that carries only the position and batch id,
// with the flag of uploadSpending set.
suspend fun ApiClient.deleteReceipt(
    batchId: String,
    position: Long,
): ResultState<String, KDPError> =
    uploadSpending(
        UploadSpendingRequest(
            position,
            batchId,
        ),
        true,
    )

/**
 * Fetches the FAQ data and, after resolution, formats it with the two base64 images. The images
 * play no part in the request.
 */
suspend fun ApiClient.getFaqs(
    arrowUpBase64: String,
    arrowDownBase64: String
): ResultState<KDPFormattedFaqsResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val response = withContext(Dispatchers.Default) {
        // return@withContext try makes the whole try expression the block's value. The inner
        // return@withContext calls leave earlier with their own values.
        return@withContext try {
            // The request is built as an HttpStatement and run with execute(), rather than through
            // client.request. The sorting that follows is the same as in getContactUs.
            val httpResponse = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Get
                    url(FaqsPath)
                    optionalUseGeneralHeaderAccessToken()
                },
                client
            ).execute()
            // requestId holds the raw body text and is passed as raw in the Success below.
            val requestId = httpResponse.body<String>()
            val sessionKey = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // A response to a request made in an outdated API session is reported as an HTTP error
            val isSessionNonValid = sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp
            if (isSessionNonValid) {
                // The error body decode is not guarded, so a failure here goes to the outer
                // catches.
                return@withContext ApiResponse.Error.HttpError(
                    httpCode = httpResponse.status.value,
                    errorBody = httpResponse.body<BaseKDPResponse>()
                )
            }
            if (httpResponse.status == HttpStatusCode.Unauthorized && httpResponse.request.attributes.contains(
                    Auth.AuthCircuitBreaker
                )
            ) {
                val isForKDPMemberML = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = isForKDPMemberML)
            }
            try {
                // responseText holds the decoded KDPFaqsResponse, not text.
                val responseText = httpResponse.body<KDPFaqsResponse>()
                ApiResponse.Success(
                    httpCode = httpResponse.status.value,
                    body = responseText,
                    raw = requestId
                )
            } catch (cause: Exception) {
                Timber.e(cause)
                ApiResponse.Error.HttpError(
                    httpCode = httpResponse.status.value,
                    errorBody = httpResponse.body<BaseKDPResponse>()
                )
            }
        } catch (cause: ClientRequestException) {
            Timber.e(cause)
            ApiResponse.Error.HttpError(
                httpCode = cause.response.status.value,
                errorBody = try {
                    cause.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (cause: ServerResponseException) {
            Timber.e(cause)
            ApiResponse.Error.HttpError(
                httpCode = cause.response.status.value,
                errorBody = try {
                    cause.response.body<BaseKDPResponse?>()
                } catch (e: Exception) {
                    null
                }
            )
        } catch (cause: SerializationException) {
            Timber.e(cause)
            ApiResponse.Error.SerializationError(httpCode = -1)
        } catch (cause: TokenInvalidException) {
            Timber.e(cause)
            ApiResponse.Error.TokenInvalidError(httpCode = 401, isForKDPMemberToken = false)
        } catch (cause: Exception) {
            Timber.e(cause)
            ApiResponse.Error.NetworkError(httpCode = -1)
        }
    }
    // The block calls toFormattedResponse on the decoded body with both base64 strings, so the
    // caller receives KDPFormattedFaqsResponse and never the raw KDPFaqsResponse.
    return response.checkKDPResponseHttpStatusCode().resolveKDPApiResponse(
        block = { data ->
            data.body.toFormattedResponse(
                arrowUpBase64 = arrowUpBase64,
                arrowDownBase64 = arrowDownBase64
            )
        }
    )
}

/**
 * Reads the member tier through an HttpStatement, as getFaqs does, with the required token helper.
 * Every body is read through httpResponse.call.
 */
suspend fun ApiClient.getMemberTier(): ResultState<KDPGetMemberTierResponse, KDPError> {
    val client = kdpMemberMLHttpClient
    val apiResponse: ApiResponse<KDPGetMemberTierResponse, BaseKDPResponse> = withContext(Dispatchers.Default) {
        try {
            val statement = HttpStatement(
                HttpRequestBuilder().apply {
                    method = HttpMethod.Get
                    url(MemberTierPath)
                    useGeneralHeaderAccessToken()
                },
                client
            )
            val httpResponse = statement.execute()
            // The raw text is read first and is kept as raw when the typed decode succeeds.
            val responseString = httpResponse.call.body<String>()
            val apiSessionId = httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
            // The response belongs to a request made under another API session
            if (apiSessionId != null && apiSessionId != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                // This decode is not guarded, so a body that isn't a BaseKDPResponse throws to the
                // outer catches.
                return@withContext ApiResponse.Error.HttpError(
                    httpCode = httpResponse.status.value,
                    errorBody = httpResponse.call.body<BaseKDPResponse>()
                )
            }
            if (httpResponse.status == HttpStatusCode.Unauthorized
                && httpResponse.request.attributes.contains(Auth.Plugin.AuthCircuitBreaker)
            ) {
                val isForKdpMemberToken =
                    httpResponse.request.attributes.getOrNull(NetworkRequestAttributeKey.isForKDPMemberToken) ?: false
                return@withContext ApiResponse.Error.TokenInvalidError(
                    httpCode = 401,
                    isForKDPMemberToken = isForKdpMemberToken
                )
            }

            try {
                ApiResponse.Success(
                    httpCode = httpResponse.status.value,
                    body = httpResponse.call.body<KDPGetMemberTierResponse>(),
                    raw = responseString
                )
            } catch (exception: Exception) {
                Timber.e(exception)
                // The fallback decode is outside the inner try, so its failure is handled by the
                // outer catches by type.
                ApiResponse.Error.HttpError(
                    httpCode = httpResponse.status.value,
                    errorBody = httpResponse.call.body<BaseKDPResponse>()
                )
            }
        } catch (exception: ClientRequestException) {
            Timber.e(exception)
            val code = exception.response.status.value
            // An unreadable error body is reported as null
            val errorBody = try {
                exception.response.call.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                httpCode = code,
                errorBody = errorBody
            )
        } catch (exception: ServerResponseException) {
            //The response was received, but indicated an error (e.g. a 500 status code).
            Timber.e(exception)
            val code = exception.response.status.value
            val errorBody = try {
                exception.response.call.body<BaseKDPResponse?>()
            } catch (bodyException: Exception) {
                null
            }
            ApiResponse.Error.HttpError(
                httpCode = code,
                errorBody = errorBody
            )
        } catch (exception: SerializationException) {
            Timber.e(exception)
            // SerializationException is matched before the final Exception branch, which gives it
            // a separate error case.
            ApiResponse.Error.SerializationError(httpCode = -1)
        } catch (exception: TokenInvalidException) {
            Timber.e(exception)
            ApiResponse.Error.TokenInvalidError(
                httpCode = 401,
                isForKDPMemberToken = false
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            ApiResponse.Error.NetworkError(httpCode = -1)
        }
    }

    return apiResponse.checkKDPResponseHttpStatusCode()
        .resolveKDPApiResponse()
}

/**
 * The function is expression-bodied. run yields the withContext result, which passes through
 * checkKDPResponseHttpStatusCode and then resolveKDPApiResponse, whose block rebuilds the response
 * around HTML content. title is used only in that block, not in the request.
 */
suspend fun nwd.kdp.shared.network.ApiClient.getRegisterSpendingTerms(
    title: String,
    mallCode: String?,
    memberGrade: String?
): ResultState<KDPRegisterSpendingTermsResponse, KDPError> = (
    (
        run {
            val client = kdpMemberMLHttpClient
            // No return@withContext is used here; the if/else chain inside try is the block's
            // value.
            withContext(Dispatchers.Default) {
                try {
                    // client.get sets the method to GET. Ktor's parameter adds a query entry only
                    // for a non-null value, so a null mallCode or memberGrade leaves that key out.
                    val response = client.get {
                        url(TermsPath)
                        contentType(ContentType.Application.Json)
                        useGeneralHeaderAccessToken()
                        parameter("mall_code", mallCode)
                        parameter("member_grade", memberGrade)
                    }
                    val raw = response.body<String>()
                    val attributes = response.request.attributes
                    val sessionKey = attributes.getOrNull(NetworkRequestAttributeKey.apiSessionKey)
                    // The request was sent in an earlier API session
                    if (sessionKey != null && sessionKey != NetworkRequestAttributeKey.apiSessionTimeStamp) {
                        // The session check comes before the 401 check, so a stale-session 401
                        // becomes HttpError. The decode here is not guarded.
                        ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                    } else if (response.status == HttpStatusCode.Unauthorized &&
                        response.request.attributes.contains(Auth.AuthCircuitBreaker)
                    ) {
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
                            // The fallback decode is outside the inner try, so if it fails, the
                            // exception goes to the outer catches.
                            ApiResponse.Error.HttpError(response.status.value, response.body<BaseKDPResponse>())
                        }
                    }
                } catch (e: ClientRequestException) {
                    Timber.e(e)
                    val status = e.response.status.value
                    val errorBody = try {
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
                    ApiResponse.Error.SerializationError(-1)
                } catch (e: TokenInvalidException) {
                    Timber.e(e)
                    ApiResponse.Error.TokenInvalidError(401, false)
                } catch (e: Exception) {
                    Timber.e(e)
                    ApiResponse.Error.NetworkError(-1)
                }
            }
        }
    ).checkKDPResponseHttpStatusCode()
).resolveKDPApiResponse { response ->
    KDPRegisterSpendingTermsResponse(
        content = buildString {
            // For example, title Terms with content <p>A</p> gives <div
            // class="custom-header">Terms</div><br><br><p>A</p>. A null content leaves only the
            // header and the two breaks.
            append("<div class=\"custom-header\">")
            append(title)
            append("</div>")
            append("<br><br>")
            // The elvis appends an empty string when content is null, so the header is still
            // built.
            append(response.body.content ?: "")
        }
    )
}
