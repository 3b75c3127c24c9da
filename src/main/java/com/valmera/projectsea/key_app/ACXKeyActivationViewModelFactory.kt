/*
 * Supplies Koin with a definition function that builds an ACXKeyActivationViewModel from three
 * scope dependencies. One of them is the ACXKeyActivationUseCase, which
 * ACXKeyActivationUseCaseFactory can provide.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCase
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ACXKeyActivationViewModelFactory : (Scope, DefinitionParameters) -> ACXKeyActivationViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ACXKeyActivationViewModel {
        // Arguments follow the constructor's order: application, scheduler provider, then use
        // case. The definition parameters are not read.
        return ACXKeyActivationViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<ACXKeyActivationUseCase>()
        )
    }
}
