/*
 * Provides CreateALArtisLockIdUseCaseImpl as the CreateALArtisLockIdUseCase for Koin, its one
 * constructor argument resolved by type with get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCase
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockIdUseCaseImpl
import org.koin.core.definition.Definition

val CreateALArtisLockIdUseCaseDefinition: Definition<CreateALArtisLockIdUseCase> =
    {
        CreateALArtisLockIdUseCaseImpl(
            get()
        )
    }
