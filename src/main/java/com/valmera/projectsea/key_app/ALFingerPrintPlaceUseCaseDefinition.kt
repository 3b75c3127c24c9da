/*
 * Koin definition that creates the fingerprint placement use case, backed by the repository found
 * in the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase.ALFingerPrintPlaceUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase.ALFingerPrintPlaceUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ALFingerPrintPlaceUseCaseDefinition : (Scope, DefinitionParameters) -> ALFingerPrintPlaceUseCase {

    /**
     * Takes no parameters. Each call builds a new instance; whether that instance is reused
     * depends on how the definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALFingerPrintPlaceUseCase =
        ALFingerPrintPlaceUseCaseImpl(
            alRepository = scope.get()
        )
}
