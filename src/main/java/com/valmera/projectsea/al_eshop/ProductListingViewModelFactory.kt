/*
 * Builds ALEshopProductListingViewModel from scope lookups plus a ProductViewPagerTab read from
 * the first definition parameter and passed on as bundle; any other first value makes creation
 * fail.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingViewModel
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductListingViewModelFactory :
    (Scope, DefinitionParameters) -> ALEshopProductListingViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ALEshopProductListingViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            baseALEshopUseCase = scope.get(),
            usecase = scope.get(),
            bundle = parameters.component1<ProductViewPagerTab>()
        )
}
