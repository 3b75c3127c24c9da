/*
 * Provides Koin with a LandingUseCaseImpl wired to the ALRepository resolved from the current
 * scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.landing.usecase.LandingUseCase
import com.valmera.projectsea.al_eshop.landing.usecase.LandingUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopLandingUseCaseFactory :
    Function2<Scope, DefinitionParameters, LandingUseCase> {
    /**
     * Definition parameters are unused; each invocation returns a fresh LandingUseCaseImpl around
     * whatever ALRepository the scope supplies.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LandingUseCase =
        LandingUseCaseImpl(
            scope.get<ALRepository>()
        )
}
