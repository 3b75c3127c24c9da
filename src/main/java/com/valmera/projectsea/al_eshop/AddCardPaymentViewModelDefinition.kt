/*
 * Builds the add-card payment view model for Koin. The caller supplies the card bundle as a
 * definition parameter, and every other constructor argument is resolved from the scope each time
 * the definition runs.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardBundle
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel
import com.valmera.projectsea.al_eshop.payment.creditcard.usecase.AddCardPaymentUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddCardPaymentViewModelDefinition : Function2<Scope, DefinitionParameters, ALEshopAddCardPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALEshopAddCardPaymentViewModel {
        // Only the first parameter is read, so the caller must pass an ALEshopAddCardBundle at
        // position zero.
        val bundle: ALEshopAddCardBundle = parameters.elementAt(0, ALEshopAddCardBundle::class)

        return ALEshopAddCardPaymentViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            bundle,
            scope.get<AddCardPaymentUseCase>()
        )
    }
}
