/*
 * Creates the view model for naming a fingerprint and resolves its two constructor dependencies
 * from the Koin scope, with no runtime parameters.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The getter builds a new lambda on every read, so nothing is cached here, and whether instances
 * are reused depends on how Koin registers it.
 */
val ManageFingerPrintSetupDisplayNameViewModelFactory: (Scope, DefinitionParameters) -> ALManageFingerPrintSetupDisplayNameViewModel
    get() = { scope, _ ->
        ALManageFingerPrintSetupDisplayNameViewModel(
            scope.get(),
            scope.get()
        )
    }
