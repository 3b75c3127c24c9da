/*
 * Creates the user-token use case for Koin from the scope's ALRepository.
 * ALArtisLockPairingLandingViewModelFactory resolves the interface this returns.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetALArtisLockUserTokenUseCaseFactory : Function2<Scope, DefinitionParameters, GetALArtisLockUserTokenUseCase> {
	/**
	 * Nothing is taken from parameters, and resolution throws if no ALRepository definition
	 * exists.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetALArtisLockUserTokenUseCase =
			GetALArtisLockUserTokenUseCaseImpl(
					scope.get<ALRepository>()
			)
}
