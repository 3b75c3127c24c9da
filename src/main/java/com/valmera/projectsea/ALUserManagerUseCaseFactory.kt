/*
 * Koin factory for the user-manager use case, built the same way as the application-data use case:
 * from an ALRepository looked up in the calling scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.appdata.al.ALUserManagerUseCase
import com.valmera.projectsea.oneapp.general.usecase.ALUserManagerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALUserManagerUseCaseFactory : Function2<Scope, DefinitionParameters, ALUserManagerUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ALUserManagerUseCase {
        // The definition parameters are not used.
        return ALUserManagerUseCaseImpl(scope.get<ALRepository>())
    }
}
