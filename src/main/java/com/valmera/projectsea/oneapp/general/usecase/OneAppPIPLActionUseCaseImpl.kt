/*
 * Implements the PIPL use case on ALRepository by mapping each CheckPIPLPRCRequestResponse through
 * small RxJava Function classes passed to Single.map. The one-argument check always passes
 * isFromHome as false and reads only the top-level needConsent flag. The overload forwards
 * isFromHome and reads the per-BU userProfile entries. getOneLoginPIPL unwraps the pipl field
 * through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.al.response.CheckPIPLPRCRequestResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class OneAppPIPLActionUseCaseImpl(private val alRepository: ALRepository) : OneAppPIPLActionUseCase, RestfulApiUseCase {
    override fun checkOneLoginPIPLPRC(request: OneLoginPIPLRequest): Single<OneAppPIPLState> {
        return alRepository.checkOneLoginPIPLPRC(request, false)
            .map(ConsentStateMapper.instance)
    }

    override fun checkOneLoginPIPLPRC(sourceList: List<OneLoginPIPLMembership>, request: OneLoginPIPLRequest, isFromHome: Boolean): Single<Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>> {
        return alRepository.checkOneLoginPIPLPRC(request, isFromHome)
            .map(MembershipConsentFilter(sourceList))
    }

    override fun getOneLoginPIPL(request: OneLoginGetPIPLRequest): Single<String> {
        return alRepository.getOneLoginPIPL(request).map { resolveRestfulApiResponse(it) { it.pipl } }
    }

    private class MembershipConsentFilter(private val sourceList: List<OneLoginPIPLMembership>) : Function<CheckPIPLPRCRequestResponse, Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>> {
        override fun apply(t: CheckPIPLPRCRequestResponse): Pair<List<OneLoginPIPLMembership>, OneAppPIPLState> {
            // consentedBU is null when userProfile is null, so isNullOrEmpty treats a missing
            // profile the same as no entry needing consent.
            val consentedBU = t.userProfile?.filter { it.needConsent == true }
            // Keeps a membership only if a profile entry has a matching BU key (item.bu.apiKey
            // equals it.bu) and needConsent true. For example, source [A, B] with profile [A:true,
            // B:false] gives [A], and a null userProfile gives an empty list.
            val filteredList =
                sourceList.filter { item -> t.userProfile?.firstOrNull { item.bu.apiKey == it.bu && it.needConsent == true } != null }

            // The state is TRUE when any profile entry needs consent, even if none of them matched
            // a source item.
            return if (!consentedBU.isNullOrEmpty()) Pair(filteredList, OneAppPIPLState.TRUE) else Pair(
                filteredList,
                OneAppPIPLState.FALSE
            )
        }
    }

    private class ConsentStateMapper : Function<CheckPIPLPRCRequestResponse, OneAppPIPLState> {
        override fun apply(t: CheckPIPLPRCRequestResponse): OneAppPIPLState {
            return when (t.needConsent) {
                true -> OneAppPIPLState.TRUE
                false -> OneAppPIPLState.FALSE
                // A missing flag maps to ERROR rather than FALSE.
                null -> OneAppPIPLState.ERROR
            }
        }

        companion object {
            val instance = ConsentStateMapper()
        }
    }
}
