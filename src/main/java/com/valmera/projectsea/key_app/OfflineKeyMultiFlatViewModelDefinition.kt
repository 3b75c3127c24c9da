/*
 * Koin definition for the offline multi-flat view model. It reads no caller parameters and needs
 * only the app and the scheduler provider from the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.offlinekey.multiflat.OfflineKeyMultiFlatViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class OfflineKeyMultiFlatViewModelDefinition : (Scope, DefinitionParameters) -> OfflineKeyMultiFlatViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineKeyMultiFlatViewModel =
        OfflineKeyMultiFlatViewModel(
            app = scope.get(),
            schedulerProvider = scope.get()
        )
}
