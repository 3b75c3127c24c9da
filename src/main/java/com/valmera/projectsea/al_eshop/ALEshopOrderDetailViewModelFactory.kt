/*
 * Constructs ALEshopOrderDetailViewModel for Koin from the Application, SchedulerProvider, shared
 * BaseALEshopUseCase and ALEShopGetOrderDetailUseCase, all resolved from the scope.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.order.ALEshopOrderDetailViewModel
import com.valmera.projectsea.al_eshop.order.usecase.ALEShopGetOrderDetailUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopOrderDetailViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopOrderDetailViewModel> {
    /**
     * No definition parameters are read here, so the view model gets no order data at creation;
     * ALEShopGetOrderDetailUseCase must have a binding, or scope.get throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopOrderDetailViewModel =
        ALEshopOrderDetailViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<ALEShopGetOrderDetailUseCase>()
        )
}
