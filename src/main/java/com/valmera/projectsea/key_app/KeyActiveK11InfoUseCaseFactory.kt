/*
 * Builds the K11 info use case for Koin by passing the scope's K11Repository to
 * KeyActiveK11InfoUseCaseImpl. KeyActiveK11InfoViewModelFactory asks for this interface.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCase
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveK11InfoUseCaseFactory : Function2<Scope, DefinitionParameters, KeyActiveK11InfoUseCase> {
	/**
	 * The parameters are unused.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActiveK11InfoUseCase =
			KeyActiveK11InfoUseCaseImpl(scope.get<K11Repository>())
}
