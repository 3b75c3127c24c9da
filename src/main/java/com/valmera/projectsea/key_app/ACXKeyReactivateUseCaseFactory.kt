/*
 * Builds the ACXKeyReactivateUseCase implementation for Koin; as a Function2 over Scope and
 * DefinitionParameters it matches the shape of a Koin definition.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCase
import com.valmera.projectsea.key_app.general.usecase.ACXKeyReactivateUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ACXKeyReactivateUseCaseFactory : Function2<Scope, DefinitionParameters, ACXKeyReactivateUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ACXKeyReactivateUseCase {
        // Parameters are ignored, and the ALRepository must be resolvable from the scope or Koin
        // throws.
        return ACXKeyReactivateUseCaseImpl(scope.get<ALRepository>())
    }

}
