/*
 * Builds the checkout contact information view model for Koin by pairing a bundle from the caller
 * with four dependencies resolved from the scope. These are the application, scheduler provider,
 * base use case and checkout use case.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutContactInformationViewModel
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutContactInformationBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopCheckoutContactInformationViewModelFactory {

    operator fun invoke(scope: Scope, parameter: DefinitionParameters): ALEshopCheckoutContactInformationViewModel {
        // Index 0 of the parameters must hold the contact information bundle, so callers must pass
        // it first.
        val bundle: ALEshopCheckoutContactInformationBundle =
            parameter.elementAt(0, ALEshopCheckoutContactInformationBundle::class)

        // Arguments are positional, so the bundle goes last, after the two use cases.
        return ALEshopCheckoutContactInformationViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<CheckoutUseCase>(),
            bundle
        )
    }
}
