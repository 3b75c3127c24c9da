/*
 * Builds an AccessKeyPageViewModel for Koin from four dependencies resolved out of the scope and
 * one KeyBundle that the caller supplies.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The getter returns a new lambda on each read, and the caller must pass the KeyBundle at index 0
 * of the parameters.
 */
val AccessKeyPageViewModelFactory: (Scope, DefinitionParameters) -> AccessKeyPageViewModel
    get() = { scope, params ->
        AccessKeyPageViewModel(
            scope.get(),
            scope.get(),
            params.elementAt(0, KeyBundle::class),
            scope.get(),
            scope.get()
        )
    }
