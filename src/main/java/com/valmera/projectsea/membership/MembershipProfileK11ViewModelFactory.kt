/*
 * Creates a MembershipProfileK11ViewModel for Koin from the application, scheduler provider, error
 * handler and logout use case in the scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MembershipProfileK11ViewModelFactory : Function2<Scope, DefinitionParameters, MembershipProfileK11ViewModel> {

    companion object {
        @JvmField
        val instance = MembershipProfileK11ViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipProfileK11ViewModel {
        // The logout use case is resolved by its interface, so this view model receives whatever
        // the scope's definition for MembershipLogoutUseCase produces, not a fixed implementation.
        return MembershipProfileK11ViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<ErrorHandler>(),
            scope.get<MembershipLogoutUseCase>()
        )
    }
}
