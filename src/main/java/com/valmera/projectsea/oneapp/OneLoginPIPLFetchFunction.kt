/*
 * Exposes OneAppPIPLActionUseCase.getOneLoginPIPL as a (OneLoginGetPIPLRequest) -> Single<String>,
 * so OneAppPIPLAction can fetch PIPL data without holding the use case.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.pipl.OneLoginGetPIPLRequest
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.core.scope.Scope

class OneLoginPIPLFetchFunction(private val scope: Scope) :
    (OneLoginGetPIPLRequest) -> Single<String> {
    override fun invoke(request: OneLoginGetPIPLRequest) = getOneLoginPIPL(request)
    /**
     * The use case is looked up on each call and its Single is returned untouched.
     */
    fun getOneLoginPIPL(request: OneLoginGetPIPLRequest) = scope.get<OneAppPIPLActionUseCase>().getOneLoginPIPL(request)
}
