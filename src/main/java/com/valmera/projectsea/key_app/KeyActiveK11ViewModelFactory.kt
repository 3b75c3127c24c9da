/*
 * Supplies Koin with a definition function for KeyActiveK11ViewModel. It wires in the application,
 * the scheduler provider and a KeyActiveUseCase taken from the given scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveK11ViewModelFactory :
    (Scope, DefinitionParameters) -> KeyActiveK11ViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): KeyActiveK11ViewModel {
        // KeyActiveUseCase must be registered in the scope. The definition parameters are ignored.
        return KeyActiveK11ViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<KeyActiveUseCase>()
        )
    }
}
