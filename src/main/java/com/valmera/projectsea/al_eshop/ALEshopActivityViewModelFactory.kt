/*
 * Builds the eshop activity view model for Koin from a bundle the caller passes plus three
 * dependencies resolved from the scope.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopActivityViewModelFactory {

    operator fun invoke(scope: Scope, parameter: DefinitionParameters): ALEshopActivityViewModel {
        // The bundle must be the first definition parameter; every other constructor argument
        // comes from the scope instead.
        val bundle: ALEshopBundle = parameter.elementAt(0, ALEshopBundle::class)

        return ALEshopActivityViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            bundle
        )
    }
}
