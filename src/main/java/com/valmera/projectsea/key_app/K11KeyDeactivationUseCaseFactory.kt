/*
 * Supplies Koin with a definition function for K11KeyDeactivationUseCase, built as a
 * K11KeyDeactivationUseCaseImpl over the scope's Application. The lambdas from
 * K11KeyDeactivationActionFactory resolve it from the scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.key_app.general.usecase.K11KeyDeactivationUseCase
import com.valmera.projectsea.key_app.general.usecase.K11KeyDeactivationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11KeyDeactivationUseCaseFactory :
    (Scope, DefinitionParameters) -> K11KeyDeactivationUseCase {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): K11KeyDeactivationUseCase {
        // Unlike the other use case factories here, this one takes the Application rather than a
        // repository.
        return K11KeyDeactivationUseCaseImpl(scope.get<Application>())
    }

}
