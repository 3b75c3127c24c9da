/*
 * Supplies Koin with the go-to-buyer use case by constructing a new GotoBuyerUseCaseImpl around
 * the ALRepository from the calling scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerUseCase
import com.valmera.projectsea.oneapp.general.usecase.GotoBuyerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GotoBuyerUseCaseProvider : (Scope, DefinitionParameters) -> GotoBuyerUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): GotoBuyerUseCase {
        // The definition parameters are ignored, and resolution fails without an ALRepository
        // definition.
        return GotoBuyerUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
