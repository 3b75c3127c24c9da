/*
 * Binds the share digital key landing use case interface to its implementation for Koin, backed by
 * the repository from the scope; the landing view model factory resolves it by interface type.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALShareDigitalKeyLandingUseCaseFactory : Function2<Scope, DefinitionParameters, ALShareDigitalKeyLandingUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALShareDigitalKeyLandingUseCase =
            ALShareDigitalKeyLandingUseCaseImpl(scope.get<ALRepository>())
}
