/*
 * Provides CreateALArtisLockUseCaseImpl whenever Koin needs a CreateALArtisLockUseCase, resolving
 * the single constructor dependency by type via get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCase
import com.valmera.projectsea.key_app.usecase.CreateALArtisLockUseCaseImpl
import org.koin.core.definition.Definition

val CreateALArtisLockUseCaseDefinition: Definition<CreateALArtisLockUseCase> =
    {
        CreateALArtisLockUseCaseImpl(
            get()
        )
    }
