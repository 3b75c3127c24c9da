/*
 * Builds ALEshopProductListingPagerViewModel, taking app, scheduler provider and both use cases
 * from the scope and the bundle from the first definition parameter; that bundle class lives in
 * the base bundle package, and callers must pass exactly that type.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductListingPagerViewModelFactory :
    (Scope, DefinitionParameters) -> ALEshopProductListingPagerViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ALEshopProductListingPagerViewModel(
            app = scope.get(),
            schedulerProvider = scope.get(),
            baseALEshopUseCase = scope.get(),
            usecase = scope.get(),
            bundle = parameters.component1<ALEshopProductListingBundle>()
        )
}
