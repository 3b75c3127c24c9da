/*
 * Adapts the three-argument overload of OneAppPIPLActionUseCase.checkOneLoginPIPLPRC into a
 * function type that takes a membership list, a request and a flag and yields a Single of a
 * membership list paired with an OneAppPIPLState.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

class PIPLMembershipCheckFunction(private val scope: Scope) :
    (List<OneLoginPIPLMembership>, OneLoginPIPLRequest, Boolean) -> Single<Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>> {
    override fun invoke(
        sourceList: List<OneLoginPIPLMembership>,
        oneLoginPIPLRequest: OneLoginPIPLRequest,
        flag: Boolean
    ) = checkPIPLMembership(sourceList, oneLoginPIPLRequest, flag)

    /**
     * The source list, request and flag are all passed through unchanged, and the use case is
     * resolved from the scope at each call.
     */
    fun checkPIPLMembership(
        sourceList: List<OneLoginPIPLMembership>,
        oneLoginPIPLRequest: OneLoginPIPLRequest,
        flag: Boolean
    ) = scope.get<OneAppPIPLActionUseCase>().checkOneLoginPIPLPRC(sourceList, oneLoginPIPLRequest, flag)
}
