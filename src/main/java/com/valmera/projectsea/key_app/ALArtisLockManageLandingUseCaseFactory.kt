/*
 * Builds the manage-landing use case for Koin by resolving an ALRepository from the scope and
 * passing it to ALArtisLockManageLandingUseCaseImpl, so callers see only the interface.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.landing.usecase.ALArtisLockManageLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockManageLandingUseCaseFactory : Function2<Scope, DefinitionParameters, ALArtisLockManageLandingUseCase> {
	/**
	 * The parameters are not read, and scope.get throws if no ALRepository is registered.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ALArtisLockManageLandingUseCase =
			ALArtisLockManageLandingUseCaseImpl(scope.get<ALRepository>())
}
