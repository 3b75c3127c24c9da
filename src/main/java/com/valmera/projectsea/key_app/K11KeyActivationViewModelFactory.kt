/*
 * Creates K11KeyActivationViewModel for Koin from the Application, SchedulerProvider and
 * K11KeyActivationUseCase found in the scope. K11KeyActivationUseCaseFactory can supply that use
 * case.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCase
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11KeyActivationViewModelFactory : Function2<Scope, DefinitionParameters, K11KeyActivationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): K11KeyActivationViewModel {
        // No definition parameters are read, so injection takes no arguments, but all three
        // dependencies must be registered.
        return K11KeyActivationViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                scope.get<K11KeyActivationUseCase>()
        )
    }

}
