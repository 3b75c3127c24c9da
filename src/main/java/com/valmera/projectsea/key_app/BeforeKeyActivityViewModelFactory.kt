/*
 * Builds BeforeKeyActivityViewModel for Koin from the scope's Application and scheduler provider
 * and a key bundle passed in by the caller.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BeforeKeyActivityViewModelFactory : Function2<Scope, DefinitionParameters, BeforeKeyActivityViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeforeKeyActivityViewModel {
        // Parameter 0 must be a KeyBundle; otherwise resolution fails.
        val bundle = parameters.get<KeyBundle>(0)

        return BeforeKeyActivityViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle
        )
    }
}
