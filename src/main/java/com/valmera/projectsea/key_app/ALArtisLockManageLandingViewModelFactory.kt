/*
 * Creates ALArtisLockManageLandingViewModel for Koin from three dependencies resolved in the
 * scope. As a Function2 over Scope and DefinitionParameters it matches Koin's definition shape,
 * and it reads no call-time parameters.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.landing.viewmodel.ALArtisLockManageLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockManageLandingViewModelFactory : Function2<Scope, DefinitionParameters, ALArtisLockManageLandingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALArtisLockManageLandingViewModel {
        // Arguments follow constructor order: Application, then SchedulerProvider, then the
        // landing use case, and each needs its own definition reachable from this scope.
        return ALArtisLockManageLandingViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                scope.get<ALArtisLockManageLandingUseCase>()
        )
    }

}
