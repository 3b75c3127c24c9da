/*
 * Gives Koin a factory that builds the address-selection view model from two dependencies resolved
 * out of the scope, and it ignores any definition parameters.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.viewmodel.ALArtisLockPairingAddressSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get() takes its type from the matching constructor parameter, so reordering the
 * constructor arguments changes what Koin must resolve.
 */
val ArtisLockPairingAddressSelectionViewModelFactory: (Scope, DefinitionParameters) -> ALArtisLockPairingAddressSelectionViewModel
    get() = { scope, _ ->
        ALArtisLockPairingAddressSelectionViewModel(
            scope.get(),
            scope.get()
        )
    }
