/*
 * Declares suspend calls that send an updated PICS consent to each of the AL, K11, KDP and
 * OneLogin backends, each returning its own response type wrapped in Result. A separate combined
 * submit takes the user's tick choices instead of a prepared request.
 */
package com.valmera.projectsea.general.oneapp.reconsent.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPicsConsentRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePicsConsentRequest
import com.valmera.projectsea.api.api.onelogin.response.OneLoginBaseResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.general.oneapp.reconsent.model.ConsentTick

interface OneAppReconsentUseCase {

    suspend fun updateALPicsConsent(request: ALUpdatePicsConsentRequest): Result<ALBaseResponse>

    suspend fun updateK11PicsConsent(request: K11UpdateUserPicsConsentRequest): Result<BaseOneAppResponse>

    suspend fun updateKDPPicsConsent(request: KDPUpdatePicsConsentRequest): Result<BaseOneAppResponse>

    suspend fun updateOneLoginPicsConsent(request: OneLoginUpdatePicsConsentRequest): Result<OneLoginBaseResponse>

    /**
     * Only the terms tick is required; the direct and affiliates ticks may be null. The result is
     * a nullable list of untyped items, so callers must check and cast each element themselves.
     */
    suspend fun submitReconsent(
        termsTick: ConsentTick,
        directTick: ConsentTick?,
        affiliatesTick: ConsentTick?
    ): List<Any?>?

}
