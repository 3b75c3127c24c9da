/*
 * Supplies Koin with the server-time use case by constructing a new ServerTimeUseCaseImpl around
 * the OneAppRepository from the calling scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.oneapp.general.usecase.ServerTimeUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerTimeUseCaseProvider : (Scope, DefinitionParameters) -> ServerTimeUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): ServerTimeUseCase {
        // The definition parameters are ignored, and resolution fails if the scope cannot provide
        // a OneAppRepository.
        return ServerTimeUseCaseImpl(
            scope.get<OneAppRepository>()
        )
    }
}
