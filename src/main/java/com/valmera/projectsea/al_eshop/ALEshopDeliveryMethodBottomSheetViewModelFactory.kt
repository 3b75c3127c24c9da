/*
 * Creates the delivery-method bottom sheet view model for Koin. It combines three dependencies
 * taken from the scope with an ALEshopDeliveryMethodBundle that the caller must supply as a
 * definition parameter.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.ALEshopDeliveryMethodBottomSheetViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.ALEshopDeliveryMethodBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopDeliveryMethodBottomSheetViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopDeliveryMethodBottomSheetViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopDeliveryMethodBottomSheetViewModel {

        // The bundle is read by position, so it must be the first value passed in parametersOf; if
        // it is missing or of another type, creation fails instead of yielding null.
        val deliveryMethodBundle: ALEshopDeliveryMethodBundle =
            parameters.elementAt(0, ALEshopDeliveryMethodBundle::class)

        // Only the bundle comes from the caller; the Application, scheduler and base use case come
        // from the scope.
        return ALEshopDeliveryMethodBottomSheetViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            deliveryMethodBundle
        )
    }
}
