/*
 * Creates OneAppPIPLActionUseCaseImpl backed by the ALRepository from the given scope, as a Koin
 * definition body that ignores its parameters.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneAppPIPLActionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppPIPLActionUseCaseFactory : (Scope, DefinitionParameters) -> OneAppPIPLActionUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneAppPIPLActionUseCase {
        // ALRepository is fetched when the use case is created, so a missing definition fails here
        // rather than when the use case is used.
        return OneAppPIPLActionUseCaseImpl(scope.get<ALRepository>())
    }
}
