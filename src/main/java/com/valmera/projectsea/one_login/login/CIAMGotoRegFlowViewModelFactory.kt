/*
 * Creates the CIAM go-to-registration flow view model from the scope's Application and
 * SchedulerProvider only.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.viewmodel.OneLoginCIAMGotoRegFlowViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CIAMGotoRegFlowViewModelFactory : (Scope, DefinitionParameters) -> OneLoginCIAMGotoRegFlowViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginCIAMGotoRegFlowViewModel {
        // Injection parameters are ignored, so the view model gets the same inputs wherever it is
        // requested.
        return OneLoginCIAMGotoRegFlowViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>()
        )
    }
}
