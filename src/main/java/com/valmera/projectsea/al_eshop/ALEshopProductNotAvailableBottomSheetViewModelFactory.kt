/*
 * Creates the product-not-available bottom sheet view model for Koin. It pairs the scope's
 * Application, scheduler and base use case with an ALEshopProductNotAvailableBundle supplied by
 * the caller.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopProductNotAvailableBottomSheetViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopProductNotAvailableBottomSheetViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopProductNotAvailableBottomSheetViewModel {

        // The bundle is fetched by position with an explicit class, so the caller must pass it
        // first; an absent parameter makes elementAt fail before the view model is built.
        val productNotAvailableBundle: ALEshopProductNotAvailableBundle =
            parameters.elementAt(0, ALEshopProductNotAvailableBundle::class)

        // The constructor order is Application, scheduler, base use case, then bundle, the same
        // pattern as the delivery-method factory.
        return ALEshopProductNotAvailableBottomSheetViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            productNotAvailableBundle
        )
    }
}
