/*
 * Wraps the single-request overload of OneAppPIPLActionUseCase.checkOneLoginPIPLPRC as a
 * (OneLoginPIPLRequest) -> Single<OneAppPIPLState>, resolving the use case on each call.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLState
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLRequest
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

class PIPLRequestCheckFunction(private val scope: Scope) :
    (OneLoginPIPLRequest) -> Single<OneAppPIPLState> {
    override fun invoke(request: OneLoginPIPLRequest) = checkOneLoginPIPLPRC(request)
    /**
     * Unlike PIPLMembershipCheckFunction, this passes no membership list or flag, and only the
     * state comes back.
     */
    fun checkOneLoginPIPLPRC(request: OneLoginPIPLRequest) = scope.get<OneAppPIPLActionUseCase>().checkOneLoginPIPLPRC(request)
}
