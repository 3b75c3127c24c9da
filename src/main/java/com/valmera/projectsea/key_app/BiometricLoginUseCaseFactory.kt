/*
 * Supplies Koin with a definition function for BiometricLoginUseCase, backed by a
 * BiometricLoginUseCaseImpl over the scope's ALRepository.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCase
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BiometricLoginUseCaseFactory :
    (Scope, DefinitionParameters) -> BiometricLoginUseCase {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): BiometricLoginUseCase {
        // Definition parameters go unused, and the repository is the implementation's only
        // dependency here.
        return BiometricLoginUseCaseImpl(scope.get<ALRepository>())
    }
}
