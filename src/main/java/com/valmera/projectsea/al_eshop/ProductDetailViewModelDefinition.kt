/*
 * Builds the product-detail view model for Koin. The product bundle comes from the definition
 * parameters, while the application, schedulers and three use cases are resolved from the scope on
 * every invocation.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.product.detail.ALEshopProductDetailViewModel
import com.valmera.projectsea.al_eshop.product.detail.usecase.DetailUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ALEshopProductDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALEshopProductDetailViewModel {
        // The bundle is expected as the first definition parameter; no other parameters are read.
        val bundle: ALEshopProductDetailBundle = parameters.elementAt(0, ALEshopProductDetailBundle::class)

        // Arguments follow the constructor's order, with the bundle passed last here, unlike in
        // the add-card definition.
        return ALEshopProductDetailViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<DetailUseCase>(),
            scope.get<CheckoutUseCase>(),
            bundle
        )
    }
}
