/*
 * Builds the main login flow view model from the OneLoginUseCase in the scope and the
 * OneLoginPurpose passed by the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginFlowViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginFlowViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginFlowViewModel {
        // OneLoginUseCase has no definition in LoginModuleDefinitions, so some other loaded module
        // must declare it, or this lookup fails.
        return OneLoginLoginFlowViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            s.get<OneLoginUseCase>(),
            it.elementAt(0, OneLoginPurpose::class)
        )
    }
}
