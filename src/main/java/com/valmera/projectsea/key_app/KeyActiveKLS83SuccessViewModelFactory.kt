/*
 * Supplies Koin with a definition function for KeyActiveKLS83SuccessViewModel, built only from the
 * application and scheduler provider in the scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveKLS83SuccessViewModelFactory : (Scope, DefinitionParameters) -> KeyActiveKLS83SuccessViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): KeyActiveKLS83SuccessViewModel {
        // No use case and no definition parameter reaches this view model.
        return KeyActiveKLS83SuccessViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
