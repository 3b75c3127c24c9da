/*
 * Provides K11KeyActivationUseCaseImpl as K11KeyActivationUseCase to Koin, built around the
 * K11Repository resolved from the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.K11KeyActivationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11KeyActivationUseCaseFactory : Function2<Scope, DefinitionParameters, K11KeyActivationUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): K11KeyActivationUseCase {
        // Parameters are ignored, and a missing K11Repository definition makes resolution throw.
        return K11KeyActivationUseCaseImpl(scope.get<K11Repository>())
    }

}
