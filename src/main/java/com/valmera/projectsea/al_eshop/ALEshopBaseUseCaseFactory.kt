/*
 * Supplies Koin with a BaseALEshopUseCaseImpl that combines ALRepository with
 * ALEshopLocalRepository; every view model factory shown in this package requests this use case.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCaseImpl
import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopBaseUseCaseFactory : Function2<Scope, DefinitionParameters, BaseALEshopUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BaseALEshopUseCase {
        // Both repositories are resolved on each invocation, and no definition parameters are
        // read, so callers need not pass any.
        return BaseALEshopUseCaseImpl(
            scope.get<ALRepository>(),
            scope.get<ALEshopLocalRepository>()
        )
    }
}
