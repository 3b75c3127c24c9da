/*
 * Koin definition that builds the auto-bind use case implementation, resolving its
 * OneLoginRepository from the scope once at construction; the definition parameters are not read.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.oneapp.general.usecase.OneLoginAutoBindActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginAutoBindActionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginAutoBindUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginAutoBindActionUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters): OneLoginAutoBindActionUseCase {
        return OneLoginAutoBindActionUseCaseImpl(scope.get<OneLoginRepository>())
    }
}
