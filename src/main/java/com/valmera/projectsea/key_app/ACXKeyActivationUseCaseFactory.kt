/*
 * Supplies Koin with a definition function for ACXKeyActivationUseCase. It builds an
 * ACXKeyActivationUseCaseImpl from the ALRepository found in the given scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.ACXKeyActivationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ACXKeyActivationUseCaseFactory : (Scope, DefinitionParameters) -> ACXKeyActivationUseCase {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ACXKeyActivationUseCase {
        // Definition parameters are ignored, so the repository resolved from the scope is the only
        // input.
        return ACXKeyActivationUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
