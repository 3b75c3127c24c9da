/*
 * Builds the share-digital-key creation view model, taking four collaborators from the Koin scope
 * and the CreateShareDigitalKeyBundle as a runtime parameter.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.CreateShareDigitalKeyBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The bundle is the last constructor argument but is read from params index 0, because it is the
 * only value the caller passes.
 */
val CreateShareDigitalKeyViewModelFactory: (Scope, DefinitionParameters) -> CreateShareDigitalKeyViewModel
    get() = { scope, params ->
        CreateShareDigitalKeyViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            params.elementAt(0, CreateShareDigitalKeyBundle::class)
        )
    }
