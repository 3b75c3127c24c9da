/*
 * Koin definition that builds a DetailUseCase around the ALRepository resolved from the scope; any
 * definition parameters passed in are ignored.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.product.detail.usecase.DetailUseCase
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailUseCaseDefinition : Function2<Scope, DefinitionParameters, DetailUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailUseCase {
        return DetailUseCase(
            scope.get<ALRepository>()
        )
    }
}
