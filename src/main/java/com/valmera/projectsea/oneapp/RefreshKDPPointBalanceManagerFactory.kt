/*
 * Koin definition for the KDP point-balance refresh action; its one callback fetches the balance
 * use case from the scope each time it runs, so the use case is resolved lazily, not when the
 * action is created.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManagerAction
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDPPointBalanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefreshKDPPointBalanceManagerFactory : (Scope, DefinitionParameters) -> RefreshKDPPointBalanceManagerAction {
    override fun invoke(scope: Scope, params: DefinitionParameters): RefreshKDPPointBalanceManagerAction {
        return RefreshKDPPointBalanceManagerAction(
            { scope.get<RefreshKDPPointBalanceUseCase>().getPointBalance() }
        )
    }
}
