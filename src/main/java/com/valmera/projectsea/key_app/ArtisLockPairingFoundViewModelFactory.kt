/*
 * A factory lambda that builds the pairing-found view model by resolving all four of its
 * constructor arguments from the Koin scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel.ALArtisLockPairingFoundViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The underscore discards the parameters, so any values passed when the instance is injected are
 * ignored.
 */
val ArtisLockPairingFoundViewModelFactory: (Scope, DefinitionParameters) -> ALArtisLockPairingFoundViewModel
    get() = { scope, _ ->
        ALArtisLockPairingFoundViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
