/*
 * Builds an AccountDeletionALViewModel for Koin: the caller supplies the bundle as a definition
 * parameter, and the application, scheduler provider, account deletion use case and server time
 * use case are resolved from the scope by type.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALBundle
import com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALViewModel
import com.valmera.projectsea.membership.usecase.AccountDeletionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The factory holds no state, so one shared instance can serve every resolution.
 */
class AccountDeletionALViewModelFactory : Function2<Scope, DefinitionParameters, AccountDeletionALViewModel> {

    companion object {
        @JvmField
        val instance = AccountDeletionALViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountDeletionALViewModel {
        // The bundle is the first definition parameter
        val bundle: AccountDeletionALBundle = parameters.component1()
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order.
        return AccountDeletionALViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            scope.get<AccountDeletionUseCase>(),
            scope.get<ServerTimeUseCase>()
        )
    }
}
