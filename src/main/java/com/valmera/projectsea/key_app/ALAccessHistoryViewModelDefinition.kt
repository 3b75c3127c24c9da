/*
 * Koin definition for the access history view model, which combines services from the scope with a
 * bundle the caller passes at lookup time.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.viewmodel.ALAccessHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ALAccessHistoryViewModelDefinition : (Scope, DefinitionParameters) -> ALAccessHistoryViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALAccessHistoryViewModel =
        ALAccessHistoryViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            bundle = parameters.elementAt(0, ALAccessHistoryBundle::class),
            getUserTokenUseCase = scope.get(),
            accessHistoryUseCase = scope.get()
        )
}
