/*
 * Creates a ConfirmUpdateNumberALViewModel for Koin from only the application and scheduler
 * provider found in the scope. Nothing is read from the definition parameters, so callers need not
 * pass any.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp.viewmodel.ConfirmUpdateNumberALViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConfirmUpdateNumberALViewModelFactory : Function2<Scope, DefinitionParameters, ConfirmUpdateNumberALViewModel> {

    /**
     * A single stateless instance is shared by every lookup.
     */
    companion object {
        @JvmField
        val instance = ConfirmUpdateNumberALViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmUpdateNumberALViewModel {
        return ConfirmUpdateNumberALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
