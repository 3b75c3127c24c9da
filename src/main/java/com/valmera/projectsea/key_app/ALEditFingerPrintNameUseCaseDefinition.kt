/*
 * Builds the implementation of the fingerprint-name editing use case for Koin, filling its single
 * constructor argument with get(), which Koin resolves from that argument's declared type.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCaseImpl
import org.koin.core.definition.Definition

val ALEditFingerPrintNameUseCaseDefinition: Definition<ALEditFingerPrintNameUseCase> =
    {
        ALEditFingerPrintNameUseCaseImpl(
            get()
        )
    }
