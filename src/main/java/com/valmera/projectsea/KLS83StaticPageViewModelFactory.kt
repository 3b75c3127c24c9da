/*
 * Builds KLS83StaticPageViewModel from the Application and SchedulerProvider in scope, plus a use
 * case resolved with translated parameters.
 */
package com.valmera.projectsea

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageUseCase
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KLS83StaticPageViewModelFactory : (Scope, DefinitionParameters) -> KLS83StaticPageViewModel {
    override fun invoke(scope: Scope, viewModelParameters: DefinitionParameters): KLS83StaticPageViewModel {
        return KLS83StaticPageViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<KLS83StaticPageUseCase>(parameters = KLS83StaticPageParametersFactory(viewModelParameters))
        )
    }
}
