/*
 * Builds the CIAM flow view model. It pairs the CIAM use case registered by CIAMUseCaseFactory
 * with a flow bundle and a purpose supplied by the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.ciam_login_flow.OneLoginCIAMFlowBundle
import com.valmera.projectsea.one_login.login.ciam_login_flow.usecase.OneLoginCIAMUseCase
import com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CIAMFlowViewModelFactory :  (Scope, DefinitionParameters) -> OneLoginCIAMFlowViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginCIAMFlowViewModel {
        // The bundle is read from index 0 and the purpose from index 1. The trailing comma after
        // the last argument has no effect.
        return OneLoginCIAMFlowViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            s.get<OneLoginCIAMUseCase>(),
            it.elementAt(0, OneLoginCIAMFlowBundle::class),
            it.elementAt(1, OneLoginPurpose::class),
        )
    }
}
