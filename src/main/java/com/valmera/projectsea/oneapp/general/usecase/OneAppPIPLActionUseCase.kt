/*
 * Declares the PIPL consent checks. One maps a request to a consent state, an overload also
 * narrows a membership list from the same check, and another fetches a PIPL value as a String.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import io.reactivex.rxjava3.core.Single

interface OneAppPIPLActionUseCase {
    fun checkOneLoginPIPLPRC(request: OneLoginPIPLRequest): Single<OneAppPIPLState>
    /**
     * Returns a pair: the filtered membership list first and the consent state second.
     */
    fun checkOneLoginPIPLPRC(
        sourceList: List<OneLoginPIPLMembership>, request: OneLoginPIPLRequest, isFromHome: Boolean
    ): Single<Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>>

    fun getOneLoginPIPL(request: OneLoginGetPIPLRequest): Single<String>
}
