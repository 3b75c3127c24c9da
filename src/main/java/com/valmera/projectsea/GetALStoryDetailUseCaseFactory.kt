/*
 * Koin factory for the use case that loads AL story details; it builds the implementation from the
 * ALRepository resolved in the calling scope and ignores the definition parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.core.feed.content.detail.usecase.GetALStoryDetailUseCase
import com.valmera.projectsea.core.feed.content.detail.usecase.GetALStoryDetailUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetALStoryDetailUseCaseFactory : Function2<Scope, DefinitionParameters, GetALStoryDetailUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetALStoryDetailUseCase {
        return GetALStoryDetailUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
