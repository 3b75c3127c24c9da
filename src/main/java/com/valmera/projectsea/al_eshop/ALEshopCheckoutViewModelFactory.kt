/*
 * Builds the main checkout view model for Koin from a checkout bundle passed by the caller and
 * four dependencies resolved from the scope. Unlike the other bundles here, this one is imported
 * from the checkout model package.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopCheckoutViewModelFactory {

    operator fun invoke(scope: Scope, parameter: DefinitionParameters): ALEshopCheckoutViewModel {
        // The checkout bundle must sit at index 0 of the definition parameters.
        val bundle: ALEshopCheckoutBundle = parameter.elementAt(0, ALEshopCheckoutBundle::class)

        // Same argument order as the remark and contact factories: the two use cases, then the
        // bundle.
        return ALEshopCheckoutViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<CheckoutUseCase>(),
            bundle
        )
    }
}
