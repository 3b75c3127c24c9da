/*
 * Builds an AccountDeletionK11ViewModel for Koin; the object is itself a function of scope and
 * parameters, so it serves directly as a viewModel definition.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11Bundle
import com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11ViewModel
import com.valmera.projectsea.membership.usecase.AccountDeletionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountDeletionViewModelDefinition : (Scope, DefinitionParameters) -> AccountDeletionK11ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountDeletionK11ViewModel {
        // Arguments are positional and must follow the constructor's order; only the bundle comes
        // from the call's parameters, at index 0, and Koin raises an error if none was passed.
        return AccountDeletionK11ViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            parameters.elementAt<AccountDeletionK11Bundle>(0, AccountDeletionK11Bundle::class),
            scope.get<AccountDeletionUseCase>(),
            scope.get<ServerTimeUseCase>()
        )
    }
}
