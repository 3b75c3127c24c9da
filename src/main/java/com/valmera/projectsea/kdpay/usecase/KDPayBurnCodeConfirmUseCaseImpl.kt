/*
 * Calls the repository through KDPayApiSafeCall and maps the outcome into domain Results for two
 * pay-code calls. A confirm success goes through toConfirmResult with isHTTPSuccess true. A
 * KDPayApiResponseNonParsedException error also goes through it, after its data is parsed with
 * Gson, with isHTTPSuccess false. The pre-check call unwraps its response with
 * resolveRestfulApiResponse and maps it. Other errors pass through toResult, and any other Result
 * variant becomes Error.defaultError.
 */
package com.valmera.projectsea.kdpay.usecase

import com.google.gson.Gson
import com.valmera.projectsea.api.api.kdp.KDPayApiSafeCall
import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeConfirmRequest
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.error.KDPayApiResponseException
import com.valmera.projectsea.base.error.KDPayApiResponseNonParsedException
import com.valmera.projectsea.base.error.KDPayErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodePreCheck
import timber.log.Timber

class KDPayBurnCodeConfirmUseCaseImpl(
    private val kdpRepository: KDPRepository
) : KDPayBurnCodeConfirmUseCase, RestfulApiUseCase {
    fun toConfirmResult(
        response: KDPayBurnPayCodeConfirmResponse?,
        isHTTPSuccess: Boolean
    ): Result<KDPayBurnPayCodeConfirm> {

        // A null response, such as an error body that is missing or fails to parse, gets the fixed
        // code SYS001, the generic unknown-error text and the last flag set to true.
        if (response == null) {
            return Result.OnError(
                KDPayErrorHandler().extraError(
                    KDPayApiResponseException(
                        "SYS001",
                        getAppString("v4_general_unknown_error_message"),
                        null,
                        true
                    )
                )
            )
        } else {

            // The third argument is true only when meta.result equals "success" exactly; a null
            // meta gives false.
            val result =
                KDPayBurnPayCodeConfirm.from(
                    response,
                    isHTTPSuccess,
                    response.meta?.result == "success"
                )

            // Success needs data and meta present and a non-null model from
            // KDPayBurnPayCodeConfirm.from; a missing data field alone is enough to fall into the
            // error branch.
            return if (response.data != null && response.meta != null && result != null) {
                Result.OnSuccess(result)
            } else {
                // Uses the server message when it is non-empty, otherwise the generic text, and
                // attaches the raw response; the last flag is true exactly when the generic text
                // was used.
                Result.OnError(
                    KDPayErrorHandler().extraError(
                        KDPayApiResponseException(

                            response.meta?.code,
                            response.meta?.message?.takeIf { it.isNotEmpty() }
                                ?: getAppString("v4_general_unknown_error_message"),
                            response,
                            response.meta?.message.isNullOrEmpty()

                        )
                    )
                )
            }
        }
    }

    override suspend fun burnPayCodeConfirm(request: KDPayBurnPayCodeConfirmRequest): Result<KDPayBurnPayCodeConfirm> {
        val result = KDPayApiSafeCall {
            kdpRepository.burnPayCodeConfirm(
                request
            )
        }

        return when (result) {

            is Result.OnSuccess -> {
                toConfirmResult(result.data, true)
            }

            is Result.OnError -> {
                val reason = result.error.exception
                // Only this exception type is read as a confirm body. A data value that is not a
                // String casts to null, Gson returns null for it, and the SYS001 error follows.
                if (reason is KDPayApiResponseNonParsedException) {
                    // The raw error body may still carry a confirm response
                    val gson = Gson()
                    val response: KDPayBurnPayCodeConfirmResponse? = try {
                        gson.fromJson(
                            reason.data as? String,
                            KDPayBurnPayCodeConfirmResponse::class.java
                        )
                    } catch (exp: Exception) {
                        Timber.e(exp)
                        null
                    }

                    toConfirmResult(response, false)
                } else {
                    result.error.toResult()
                }
            }

            else -> {
                Result.OnError(Error.defaultError)
            }
        }
    }
    override suspend fun burnPayCodePreCheckBeforeLogin(
        payCode: String
    ): Result<KDPayBurnPayCodePreCheck> {
        return when (val response = KDPayApiSafeCall {
            kdpRepository.burnPayCodePreCheck(
                payCode = payCode
            )
        }) {
            is Result.OnSuccess -> {
                // The raw repository result is unwrapped by resolveRestfulApiResponse before
                // mapping, so this branch always yields OnSuccess.
                val result =response.data.resolveRestfulApiResponse()
                Result.OnSuccess(KDPayBurnPayCodePreCheck.from(result))
            }

            is Result.OnError -> {
                response.error.toResult()
            }

            else -> {
                Result.OnError(Error.defaultError)
            }
        }
    }

}
