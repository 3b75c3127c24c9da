/*
 * Koin definition that builds the access history use case from a repository resolved in the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase.ALAccessHistoryUseCase
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase.ALAccessHistoryUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ALAccessHistoryUseCaseDefinition : (Scope, DefinitionParameters) -> ALAccessHistoryUseCase {

    /**
     * Parameters are ignored. scope.get() infers the repository type from the constructor argument
     * and fails if no such type is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALAccessHistoryUseCase =
        ALAccessHistoryUseCaseImpl(
            alRepository = scope.get()
        )
}
