/*
 * Binds the active share detail use case interface to an implementation built on the repository
 * from the scope, so the active detail view model factory can resolve it by interface type without
 * knowing the concrete class.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareDigitalKeyActiveDetailUseCaseFactory :
    Function2<Scope, DefinitionParameters, ShareDigitalKeyActiveDetailUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShareDigitalKeyActiveDetailUseCase =
        ShareDigitalKeyActiveDetailUseCaseImpl(scope.get<ALRepository>())
}
