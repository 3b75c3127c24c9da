/*
 * Provides FastbleBlueToothUseCaseImpl as the FastbleBlueToothUseCase for Koin, filling its one
 * constructor argument with get(), resolved from the declared parameter type.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.general.usecase.FastbleBlueToothUseCase
import com.valmera.projectsea.key_app.general.usecase.FastbleBlueToothUseCaseImpl
import org.koin.core.definition.Definition

val FastbleBlueToothUseCaseDefinition: Definition<FastbleBlueToothUseCase> =
    {
        FastbleBlueToothUseCaseImpl(
            get()
        )
    }
