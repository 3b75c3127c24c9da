/*
 * Supplies Koin with a definition function for KeyActiveKLS83InfoUseCase, implemented by
 * KeyActiveKLS83InfoUseCaseImpl over the scope's K11Repository.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveKLS83InfoUseCaseFactory : (Scope, DefinitionParameters) -> KeyActiveKLS83InfoUseCase {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): KeyActiveKLS83InfoUseCase {
        // This depends on K11Repository rather than the ALRepository used by the ACX and biometric
        // use case factories. Definition parameters are unused.
        return KeyActiveKLS83InfoUseCaseImpl(scope.get<K11Repository>())
    }
}
