/*
 * Builds a MembershipChangePasswordALViewModel for Koin, giving it an ErrorHandler alongside the
 * change-password use case, all from the scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MembershipChangePasswordViewModelDefinition : (Scope, DefinitionParameters) -> MembershipChangePasswordALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipChangePasswordALViewModel {
        // No parameters are read, so the ViewModel can be requested without arguments; each
        // dependency must have a binding in a loaded module or creation fails here.
        return MembershipChangePasswordALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<ErrorHandler>(),
            scope.get<MembershipChangePasswordUseCase>()
        )
    }
}
