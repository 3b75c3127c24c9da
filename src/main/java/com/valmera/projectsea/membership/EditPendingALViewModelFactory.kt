/*
 * Creates an EditPendingALViewModel for Koin, passing the application and scheduler provider
 * resolved from the scope, and leaves the definition parameters unused.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.fail.viewmodel.EditPendingALViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EditPendingALViewModelFactory : Function2<Scope, DefinitionParameters, EditPendingALViewModel> {

    companion object {
        @JvmField
        val instance = EditPendingALViewModelFactory()
    }

    /**
     * Dependencies are resolved by type, so this call fails if the scope has no definition for
     * Application or SchedulerProvider.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPendingALViewModel {
        return EditPendingALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
