/*
 * Builds the KLS83 activation use case on top of K11Repository, the same repository type
 * KeyActiveK11InfoUseCaseFactory uses, resolved from the Koin scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveKLS83UseCaseFactory : Function2<Scope, DefinitionParameters, KeyActiveKLS83UseCase> {
	/**
	 * Definition parameters are ignored.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActiveKLS83UseCase =
			KeyActiveKLS83UseCaseImpl(scope.get<K11Repository>())
}
