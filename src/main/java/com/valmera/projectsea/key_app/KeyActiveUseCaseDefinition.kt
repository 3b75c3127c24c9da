/*
 * Supplies KeyActiveUseCaseImpl to Koin as the KeyActiveUseCase, with its single constructor
 * argument resolved by type through get().
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCase
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCaseImpl
import org.koin.core.definition.Definition

val KeyActiveUseCaseDefinition: Definition<KeyActiveUseCase> =
    {
        KeyActiveUseCaseImpl(
            get()
        )
    }
