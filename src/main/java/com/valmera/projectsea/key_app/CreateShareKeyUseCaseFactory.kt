/*
 * Binds the CreateShareKeyUseCase interface to CreateShareKeyUseCaseImpl, so code that depends on
 * the interface receives this implementation.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase.CreateShareKeyUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.usecase.CreateShareKeyUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared return type is the interface, the single dependency is resolved from the scope, and
 * the parameters are ignored.
 */
val CreateShareKeyUseCaseFactory: (Scope, DefinitionParameters) -> CreateShareKeyUseCase
    get() = { scope, _ ->
        CreateShareKeyUseCaseImpl(
            scope.get(),
        )
    }
