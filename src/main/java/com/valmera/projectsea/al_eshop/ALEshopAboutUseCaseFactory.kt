/*
 * Builds an AboutALEshopUseCaseImpl as a Koin definition (a Scope-receiver function over
 * DefinitionParameters), taking its only dependency, ALRepository, from the requesting scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.about.usecase.AboutALEshopUseCase
import com.valmera.projectsea.al_eshop.about.usecase.AboutALEshopUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopAboutUseCaseFactory :
    Function2<Scope, DefinitionParameters, AboutALEshopUseCase> {
    /**
     * Definition parameters are ignored, and each call constructs a new instance; whether Koin
     * reuses it depends on how the definition is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AboutALEshopUseCase =
        AboutALEshopUseCaseImpl(
            scope.get<ALRepository>()
        )
}
