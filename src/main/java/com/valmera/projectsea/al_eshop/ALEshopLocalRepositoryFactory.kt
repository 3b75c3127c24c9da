/*
 * Exposes ALEshopLocalRepositoryImpl as the Koin definition for ALEshopLocalRepository, which
 * BaseALEshopUseCaseImpl needs.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopLocalRepositoryFactory :
    Function2<Scope, DefinitionParameters, ALEshopLocalRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopLocalRepository {
        // No scope lookups or parameters are used, and each call returns a new instance.
        return ALEshopLocalRepositoryImpl()
    }
}
