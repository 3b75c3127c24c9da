/*
 * Supplies Koin with a definition function for ALArtisLockPairingCustomKeyNameViewModel. It takes
 * the application, the scheduler provider and two use cases from the given scope: one creates the
 * lock id and the other creates the lock.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel.ALArtisLockPairingCustomKeyNameViewModel
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCase
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockPairingCustomKeyNameViewModelFactory :
    (Scope, DefinitionParameters) -> ALArtisLockPairingCustomKeyNameViewModel {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): ALArtisLockPairingCustomKeyNameViewModel {
        // Both use cases are resolved here at construction, so each must already be registered in
        // the scope. The definition parameters play no part.
        return ALArtisLockPairingCustomKeyNameViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<CreateALArtisLockIdUseCase>(),
            scope.get<CreateALArtisLockUseCase>()
        )
    }

}
