/*
 * Builds the view model for the multiple-key list bottom sheet for Koin from two dependencies
 * resolved out of the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, so each instance depends only on what the scope provides.
 */
val MultipleKeyListBottomSheetViewModelFactory: (Scope, DefinitionParameters) -> MultipleKeyListBottomSheetViewModel
    get() = { scope, _ ->
        MultipleKeyListBottomSheetViewModel(
            scope.get(),
            scope.get()
        )
    }
