/*
 * Supplies Koin with a definition function for BiometricLoginViewModel. It is built from the
 * application, the scheduler provider and the BiometricLoginUseCase in scope, which
 * BiometricLoginUseCaseFactory can provide.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCase
import com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BiometricLoginViewModelFactory :
    (Scope, DefinitionParameters) -> BiometricLoginViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): BiometricLoginViewModel {
        // The order matches the constructor: application, scheduler provider, use case. Nothing is
        // read from the definition parameters.
        return BiometricLoginViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BiometricLoginUseCase>()
        )
    }
}
