/*
 * Koin factory function that returns a new OneLoginCIAMActionUseCaseImpl with no constructor
 * dependencies and ignores both scope and parameters; whether Koin reuses that instance depends on
 * how the definition is registered.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginCIAMActionUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginCIAMActionUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneLoginCIAMActionUseCase {
        return OneLoginCIAMActionUseCaseImpl()
    }
}
