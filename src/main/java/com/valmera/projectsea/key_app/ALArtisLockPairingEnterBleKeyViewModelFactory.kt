/*
 * Supplies Koin with a definition function that builds an ALArtisLockPairingEnterBleKeyViewModel
 * from only the application and scheduler provider in the scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingEnterBleKeyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockPairingEnterBleKeyViewModelFactory : (Scope, DefinitionParameters) -> ALArtisLockPairingEnterBleKeyViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ALArtisLockPairingEnterBleKeyViewModel {
        // No use case is injected, and the definition parameters are ignored.
        return ALArtisLockPairingEnterBleKeyViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
