/*
 * Provides the NeworkKeyActivationUseCase for Koin, backed by NeworkKeyActivationUseCaseImpl over
 * the scope's ALRepository, the same repository the ArtisLock use case factories here take.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCase
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NeworkKeyActivationUseCaseFactory : Function2<Scope, DefinitionParameters, NeworkKeyActivationUseCase> {
	/**
	 * The parameters are unused.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): NeworkKeyActivationUseCase =
			NeworkKeyActivationUseCaseImpl(scope.get<ALRepository>())
}
