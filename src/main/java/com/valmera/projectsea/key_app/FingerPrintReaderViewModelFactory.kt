/*
 * A factory for the fingerprint reader view model that takes both of its constructor dependencies
 * from the Koin scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.viewmodel.ALFingerPrintReaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Runtime parameters are not used, and the getter returns a new lambda each time it is read.
 */
val FingerPrintReaderViewModelFactory: (Scope, DefinitionParameters) -> ALFingerPrintReaderViewModel
    get() = { scope, _ ->
        ALFingerPrintReaderViewModel(
            scope.get(),
            scope.get()
        )
    }
