/*
 * Builds the checkout payment view model for Koin from four dependencies taken from the scope, the
 * last being the checkout payment use case.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutPaymentUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopCheckoutPaymentViewModelFactory {

    /**
     * The inferred return type is the concrete view model, and no caller-supplied value reaches
     * the constructor.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters) =
        ALEshopCheckoutPaymentViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<CheckoutPaymentUseCase>()
        )
}
