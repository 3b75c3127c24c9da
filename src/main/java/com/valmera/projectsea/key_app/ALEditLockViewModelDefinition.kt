/*
 * Builds the edit lock view model for Koin by combining services from the scope with the bundle
 * passed by the caller.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.editlock.ALEditLockBundle
import com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ALEditLockViewModelDefinition : (Scope, DefinitionParameters) -> ALEditLockViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALEditLockViewModel =
        ALEditLockViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            bundle = parameters.elementAt(0, ALEditLockBundle::class),
            getALArtisLockUserTokenUseCase = scope.get(),
            alEditLockUseCase = scope.get()
        )
}
