/*
 * Builds an AccountDeletionSuccessfulViewModel for Koin from a bundle the caller passes in the
 * definition parameters, plus the application and scheduler provider resolved from the scope.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulBundle
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AccountDeletionSuccessfulViewModelFactory : Function2<Scope, DefinitionParameters, AccountDeletionSuccessfulViewModel> {

    companion object {
        @JvmField
        val instance = AccountDeletionSuccessfulViewModelFactory()
    }

    /**
     * Each call constructs a new view model, and nothing is cached here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountDeletionSuccessfulViewModel {
        // The bundle is the first definition parameter
        val bundle: AccountDeletionSuccessfulBundle = parameters.component1()
        return AccountDeletionSuccessfulViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle
        )
    }
}
