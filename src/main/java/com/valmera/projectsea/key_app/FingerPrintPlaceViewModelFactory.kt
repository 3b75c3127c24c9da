/*
 * Builds the fingerprint-placement view model for Koin by resolving five dependencies from the
 * scope and taking an ALFingerPrintPlaceBundle from the definition parameters.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The bundle is the third constructor argument but is read from params index 0, so callers must
 * pass that bundle first, while each scope.get() around it resolves the type its position
 * requires.
 */
val FingerPrintPlaceViewModelFactory: (Scope, DefinitionParameters) -> ALFingerPrintPlaceViewModel
    get() = { scope, params ->
        ALFingerPrintPlaceViewModel(
            scope.get(),
            scope.get(),
            params.elementAt(0, ALFingerPrintPlaceBundle::class),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
