/*
 * Builds an EditSuccessALViewModel for Koin from just the Application and SchedulerProvider.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditSuccessViewModelDefinition : (Scope, DefinitionParameters) -> EditSuccessALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditSuccessALViewModel {
        // Needs no per-screen data, so the call's parameters are ignored and any passed values
        // have no effect.
        return EditSuccessALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
