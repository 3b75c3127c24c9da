/*
 * Koin definition that builds a LoggerUseCaseImpl around the K11Repository found in the scope.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.oneapp.general.usecase.LoggerUseCase
import com.valmera.projectsea.oneapp.general.usecase.LoggerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoggerUseCaseFactory : (Scope, DefinitionParameters) -> LoggerUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoggerUseCase {
        // The repository is resolved right away, so creation fails if no K11Repository is
        // registered.
        return LoggerUseCaseImpl(scope.get<K11Repository>())
    }
}
