/*
 * Builds ALEshopOrderSuccessViewModel from three scope lookups plus an ALEshopOrderSuccessBundle
 * read with component1, so the injection site must pass that bundle as the first parameter or
 * creation fails.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessBundle
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderSuccessViewModelFactory :
    (Scope, DefinitionParameters) -> ALEshopOrderSuccessViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ALEshopOrderSuccessViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            baseALEshopUseCase = scope.get(),
            bundle = parameters.component1<ALEshopOrderSuccessBundle>()
        )
}
