/*
 * Builds ALEshopLandingViewModel for Koin. It mixes scope-resolved services, namely the
 * Application, scheduler, base use case and LandingUseCase, with an ALEshopLandingBundle the
 * caller passes at injection time.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingViewModel
import com.valmera.projectsea.al_eshop.landing.usecase.LandingUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopLandingBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopLandingViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopLandingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopLandingViewModel {

        // Index 0 is the only parameter read, so callers must put the landing bundle first; if no
        // parameter is given, elementAt fails and the view model is not created.
        val landingBundle: ALEshopLandingBundle =
            parameters.elementAt(0, ALEshopLandingBundle::class)

        // LandingUseCase is resolved from the scope rather than passed in, so its own binding must
        // exist.
        return ALEshopLandingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<LandingUseCase>(),
            landingBundle
        )
    }
}
