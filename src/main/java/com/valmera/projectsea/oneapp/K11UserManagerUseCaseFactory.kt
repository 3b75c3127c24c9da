/*
 * Builds K11UserManagerUseCaseImpl for use as a Koin definition body, ignoring the definition
 * parameters.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCase
import com.valmera.projectsea.oneapp.general.usecase.K11UserManagerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11UserManagerUseCaseFactory : (Scope, DefinitionParameters) -> K11UserManagerUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): K11UserManagerUseCase {
        // The repository is resolved once, when the use case is created, unlike the wrapper
        // functions, so a missing K11Repository definition fails at this point.
        return K11UserManagerUseCaseImpl(scope.get<K11Repository>())
    }
}
