/*
 * Builds ALEshopOtherPaymentCardListViewModel from four scope lookups and one injection parameter.
 * The untyped scope.get() calls take their types from the constructor arguments, while the
 * ALEshopOtherPaymentCardListBundle must arrive as the first value in the parameters.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListBundle
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OtherPaymentCardListViewModelFactory :
    (Scope, DefinitionParameters) -> ALEshopOtherPaymentCardListViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ALEshopOtherPaymentCardListViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            baseALEshop = scope.get(),
            useCase = scope.get(),
            bundle = parameters.component1<ALEshopOtherPaymentCardListBundle>()
        )
}
