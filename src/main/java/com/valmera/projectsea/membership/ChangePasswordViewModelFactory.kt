/*
 * Builds a MembershipChangePasswordK11ViewModel from dependencies that a Koin scope resolves. The
 * class is a function object, so Koin can call it as a definition, and one shared instance serves
 * each registration.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A setup class that creates a ViewModel instance for
 * [MembershipChangePasswordK11ViewModel].
 */
class ChangePasswordViewModelFactory : (Scope, DefinitionParameters) -> MembershipChangePasswordK11ViewModel {
    /**
     * Each call resolves the four dependencies from the given scope in constructor order and
     * returns a new view model; it fails if the scope lacks any of them.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): MembershipChangePasswordK11ViewModel =
            MembershipChangePasswordK11ViewModel(
                    scope.get<Application>(),
                    scope.get<SchedulerProvider>(),
                    scope.get<ErrorHandler>(),
                    scope.get<MembershipChangePasswordUseCase>()
            )

    companion object {
        @JvmField
        val instance = ChangePasswordViewModelFactory()
    }
}
