/*
 * Sends a user's re-consent choices to the backend on the IO dispatcher. If OneLoginUserManager
 * reports a login, submitReconsent builds one OneLogin request that carries the terms,
 * direct-marketing and affiliate ticks for all four brands. Otherwise it starts one async call for
 * each of K11, KDP and NWC whose terms tick is true. Each update method wraps its repository call
 * in OneAppApiSafeCall and turns the outcome into a Result. The caller gets awaitAll's list of
 * results, in the order the calls were queued.
 */
package com.valmera.projectsea.general.oneapp.reconsent.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPicsConsentRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.general.oneapp.reconsent.model.ConsentTick
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class OneAppReconsentUseCaseImpl(
    private val k11Repository: K11Repository,
    private val kdpRepository: KDPRepository,
    private val alRepository: ALRepository,
    private val oneLoginRepository: OneLoginRepository,
) : OneAppReconsentUseCase, RestfulApiUseCase {

    /**
     * Returns a List<Any> of the Results. Example: with no login, K11 and NWC terms true and KDP
     * false, the list has two entries, the K11 result and then the AL result. With no login and no
     * terms tick true, the list is empty.
     */
    override suspend fun submitReconsent(
        termsTicks: ConsentTick,
        directMarketingTicks: ConsentTick?,
        affilatesTicks: ConsentTick?
    ) = withContext(Dispatchers.IO) {
        // Typed as Any because the update methods return different Result types. The order of
        // adding here is the order of the returned list.
        val deferredList = mutableListOf<Deferred<Any>>()
        // Logged-in users update all brands in a single OneLogin request; otherwise each ticked brand is updated separately
        if (OneLoginUserManager.isLogin()) {
            // The Consent arguments are positional, in the order K11, NWC, KDP, OneLogin. This
            // order must stay in line with the Consent parameters, or brand values would land in
            // the wrong fields.
            val termsOfServices = OneLoginUpdatePicsConsentRequest.Data.Consent(
                OneLoginUpdatePicsConsentRequest.convertToValue(termsTicks.isK11Tick),
                OneLoginUpdatePicsConsentRequest.convertToValue(termsTicks.isNWCTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(termsTicks.isKDPTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(termsTicks.isOneLoginTick),
            )
            // A null directMarketingTicks does not drop this section. Null is passed for every
            // brand, so the request always carries all three consent blocks.
            val directMarketing = OneLoginUpdatePicsConsentRequest.Data.Consent(
                OneLoginUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isK11Tick),
                OneLoginUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isNWCTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isKDPTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isOneLoginTick),
            )
            val affilates = OneLoginUpdatePicsConsentRequest.Data.Consent(
                OneLoginUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isK11Tick),
                OneLoginUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isNWCTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isKDPTick),
                OneLoginUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isOneLoginTick),
            )

            val data = OneLoginUpdatePicsConsentRequest.Data(
                termsOfServices,
                directMarketing,
                affilates
            )
            val request = OneLoginUpdatePicsConsentRequest(data)

            // The login branch queues exactly one call, so the returned list holds a single
            // OneLogin result.
            deferredList.add(
                async { updateOneLoginPicsConsent(request) }
            )
        } else {
            // A brand with a terms tick that is not true gets no request, so its marketing and
            // affiliate ticks are not sent either.
            if (termsTicks.isK11Tick == true) {
                deferredList.add(async {
                    // The terms value is the fixed "1" because this branch runs only when the K11
                    // terms tick is true.
                    val request = K11UpdateUserPicsConsentRequest(
                        "1",
                        K11UpdateUserPicsConsentRequest.convertToValue(directMarketingTicks?.isK11Tick),
                        K11UpdateUserPicsConsentRequest.convertToValue(affilatesTicks?.isK11Tick)
                    )
                    updateK11PicsConsent(request)
                })
            }

            if (termsTicks.isKDPTick == true) {
                deferredList.add(async {
                    val request = KDPUpdatePicsConsentRequest(
                        "1",
                        KDPUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isKDPTick),
                        KDPUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isKDPTick)
                    )
                    updateKDPPicsConsent(request)
                })
            }

            // The NWC ticks go to the AL repository, and the AL request takes a Boolean true where
            // the K11 and KDP requests take "1".
            if (termsTicks.isNWCTick == true) {
                deferredList.add(async {
                    val request = ALUpdatePicsConsentRequest(
                        true,
                        ALUpdatePicsConsentRequest.convertToValue(directMarketingTicks?.isNWCTick),
                        ALUpdatePicsConsentRequest.convertToValue(affilatesTicks?.isNWCTick)
                    )
                    updateALPicsConsent(request)
                })
            }
        }

        // Suspends until every queued call completes. The results come back in the same order as
        // deferredList.
        return@withContext awaitAll(*deferredList.toTypedArray())
    }

    /**
     * All four update methods follow the same pattern. A success with non-null data is returned as
     * OnSuccess. An OnError keeps its error through toResult(). Any other outcome, including a
     * success whose data is null, becomes Error.defaultError.
     */
    override suspend fun updateALPicsConsent(request: ALUpdatePicsConsentRequest): Result<ALBaseResponse> {
        val result = OneAppApiSafeCall {
            alRepository.updateUserPicsConsent(request)
        }
        // The safe cast gives null for any non-success result, so both that case and null data
        // fall to the branches below.
        val data = (result as? Result.OnSuccess)?.data
        return if (data != null) {
            Result.OnSuccess(data)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * Same normalization as updateALPicsConsent, applied to the K11 repository response.
     */
    override suspend fun updateK11PicsConsent(request: K11UpdateUserPicsConsentRequest): Result<BaseOneAppResponse> {
        val result = OneAppApiSafeCall {
            k11Repository.updateUserPicsConsent(request)
        }
        val data = (result as? Result.OnSuccess)?.data
        return if (data != null) {
            Result.OnSuccess(data)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * Same normalization, applied to the KDP repository response.
     */
    override suspend fun updateKDPPicsConsent(request: KDPUpdatePicsConsentRequest): Result<BaseOneAppResponse> {
        val result = OneAppApiSafeCall {
            kdpRepository.updateUserPicsConsent(request)
        }
        val data = (result as? Result.OnSuccess)?.data
        return if (data != null) {
            Result.OnSuccess(data)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    /**
     * Used only in the login branch. This is the one call that sends all brands' consents
     * together, through updatePicsConsents.
     */
    override suspend fun updateOneLoginPicsConsent(request: OneLoginUpdatePicsConsentRequest): Result<OneLoginBaseResponse> {
        val result = OneAppApiSafeCall {
            oneLoginRepository.updatePicsConsents(request)
        }
        val data = (result as? Result.OnSuccess)?.data
        return if (data != null) {
            Result.OnSuccess(data)
        } else if (result is Result.OnError) {
            result.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }
}
