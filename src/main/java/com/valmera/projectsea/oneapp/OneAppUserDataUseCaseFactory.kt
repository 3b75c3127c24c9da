/*
 * Creates the OneAppUserDataUseCase implementation from the K11Repository and ALRepository
 * resolved in the Koin scope.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.oneapp.general.usecase.OneAppUserDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneAppUserDataUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppUserDataUseCaseFactory : BeanFactory<OneAppUserDataUseCase> {
    /**
     * The constructor takes K11Repository first and ALRepository second. Both are resolved
     * eagerly, once per invocation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneAppUserDataUseCase =
        OneAppUserDataUseCaseImpl(
            scope.get<K11Repository>(),
            scope.get<ALRepository>()
        )
}
