/*
 * Builds a LinkAccountK11ViewModel for Koin, wiring in the LinkAccountUseCase resolved from the
 * current scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.k11.linkaccount.viewmodel.LinkAccountK11ViewModel
import com.valmera.projectsea.membership.usecase.LinkAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinkAccountViewModelDefinition : (Scope, DefinitionParameters) -> LinkAccountK11ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LinkAccountK11ViewModel {
        // Parameters go unused; the three dependencies are fetched in constructor order at the
        // moment Koin creates the ViewModel.
        return LinkAccountK11ViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<LinkAccountUseCase>()
        )
    }
}
