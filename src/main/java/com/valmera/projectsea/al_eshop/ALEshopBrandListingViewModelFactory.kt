/*
 * Builds the brand listing view model for Koin entirely from dependencies resolved in the scope,
 * with no caller-supplied values.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingViewModel
import com.valmera.projectsea.al_eshop.brand.usecase.BrandListingUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopBrandListingViewModelFactory {

    /**
     * The return type is inferred from the constructor call, so changing that constructor changes
     * the type this factory gives Koin.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters) =
        ALEshopBrandListingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<BrandListingUseCase>()
        )
}
