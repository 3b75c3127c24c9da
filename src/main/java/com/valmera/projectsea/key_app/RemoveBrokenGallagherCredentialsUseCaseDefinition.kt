/*
 * Koin definition that builds the credentials use case from the application object resolved in the
 * scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.general.usecase.RemoveBrokenGallagherCredentialsUseCase
import com.valmera.projectsea.key_app.general.usecase.RemoveBrokenGallagherCredentialsUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RemoveBrokenGallagherCredentialsUseCaseDefinition : (Scope, DefinitionParameters) -> RemoveBrokenGallagherCredentialsUseCase {

    /**
     * No parameters are read. This provides the type that the action definition's lambdas request
     * from the scope on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveBrokenGallagherCredentialsUseCase =
        RemoveBrokenGallagherCredentialsUseCaseImpl(
            application = scope.get()
        )
}
