/*
 * Builds ALEshopSearchViewModel for Koin, resolving the Application, SchedulerProvider,
 * BaseALEshopUseCase and SearchUseCase from the scope.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel
import com.valmera.projectsea.al_eshop.search.usecase.SearchUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopSearchViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopSearchViewModel> {
    /**
     * Definition parameters are ignored, and a missing binding for any of the four dependency
     * types makes scope.get throw during creation.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopSearchViewModel =
        ALEshopSearchViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<SearchUseCase>()
        )
}
