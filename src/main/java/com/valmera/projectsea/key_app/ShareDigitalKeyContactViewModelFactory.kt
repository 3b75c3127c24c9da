/*
 * Provides the share-key contact view model by resolving both of its constructor arguments from
 * the Koin scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.viewmodel.ALShareDigitalKeyContactViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Nothing is read from params, so each dependency must already be registered in the scope or
 * resolution fails.
 */
val ShareDigitalKeyContactViewModelFactory: (Scope, DefinitionParameters) -> ALShareDigitalKeyContactViewModel
    get() = { scope, _ ->
        ALShareDigitalKeyContactViewModel(
            scope.get(),
            scope.get()
        )
    }
