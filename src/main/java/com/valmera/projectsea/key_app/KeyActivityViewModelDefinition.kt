/*
 * Creates the key activity view model for Koin from the application, a scheduler provider and the
 * key bundle given as the first parameter.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.base.bundle.key_app.KeyBundle

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class KeyActivityViewModelDefinition : (Scope, DefinitionParameters) -> KeyActivityViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActivityViewModel =
        KeyActivityViewModel(
            application = scope.get(),
            schedulerProvider = scope.get(),
            bundle = parameters.elementAt(0, KeyBundle::class)
        )
}
