/*
 * Supplies Koin with the lock-status use case by wiring GetALArtisLockStatusUseCaseImpl to the
 * ALRepository resolved from the scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase.GetALArtisLockStatusUseCase
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase.GetALArtisLockStatusUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetALArtisLockStatusUseCaseFactory : Function2<Scope, DefinitionParameters, GetALArtisLockStatusUseCase> {
	/**
	 * Definition parameters are not read, so any values passed to get are dropped here.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetALArtisLockStatusUseCase =
			GetALArtisLockStatusUseCaseImpl(scope.get<ALRepository>())
}
