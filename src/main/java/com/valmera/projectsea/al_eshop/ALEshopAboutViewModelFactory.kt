/*
 * Constructs ALEshopAboutViewModel for Koin from four scope-resolved dependencies: the
 * Application, the SchedulerProvider, the shared BaseALEshopUseCase and the AboutALEshopUseCase
 * built by its own factory.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.about.usecase.AboutALEshopUseCase
import com.valmera.projectsea.al_eshop.about.viewmodel.ALEshopAboutViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopAboutViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopAboutViewModel> {
    /**
     * Arguments are positional and must follow the view model constructor order; if any of the
     * four types has no binding, scope.get throws and creation fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopAboutViewModel =
        ALEshopAboutViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<AboutALEshopUseCase>()
        )
}
