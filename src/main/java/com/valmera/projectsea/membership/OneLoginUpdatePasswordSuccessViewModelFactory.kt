/*
 * Creates a OneLoginUpdatePasswordSuccessViewModel for Koin from the application and scheduler
 * provider in the scope, and ignores the definition parameters.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneLoginUpdatePasswordSuccessViewModelFactory : Function2<Scope, DefinitionParameters, OneLoginUpdatePasswordSuccessViewModel> {

    companion object {
        @JvmField
        val instance = OneLoginUpdatePasswordSuccessViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneLoginUpdatePasswordSuccessViewModel {
        // No data from the caller reaches this view model, so any two lookups in the same scope
        // produce instances that are configured the same way.
        return OneLoginUpdatePasswordSuccessViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
