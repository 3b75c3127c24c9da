/*
 * Builds a MembershipProfileALViewModel for Koin, combining the logout and interest use cases with
 * an ErrorHandler from the scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel
import com.valmera.projectsea.membership.usecase.MemberShipInterestUseCase
import com.valmera.projectsea.membership.usecase.MembershipLogoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MembershipProfileViewModelDefinition : (Scope, DefinitionParameters) -> MembershipProfileALViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MembershipProfileALViewModel {
        // MemberShipInterestUseCase comes from a factory registration in membershipModule, so each
        // ViewModel built here gets its own instance; parameters are not read.
        return MembershipProfileALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<ErrorHandler>(),
            scope.get<MembershipLogoutUseCase>(),
            scope.get<MemberShipInterestUseCase>()
        )
    }
}
