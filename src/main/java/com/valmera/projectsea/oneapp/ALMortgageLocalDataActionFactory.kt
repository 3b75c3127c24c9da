/*
 * Builds an ALMortgageLocalDataAction for Koin, wiring its after-logout callback to
 * ALMortgageLocalDataUseCase.logoutAL.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.mortgage.al.ALMortgageLocalDataAction
import com.valmera.projectsea.oneapp.general.usecase.ALMortgageLocalDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALMortgageLocalDataActionFactory : (Scope, DefinitionParameters) -> ALMortgageLocalDataAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALMortgageLocalDataAction {
        // The use case is looked up inside the lambda, so the lookup happens on each logout rather
        // than when the action is built.
        return ALMortgageLocalDataAction(
            afterLogoutALAction = {
                scope.get<ALMortgageLocalDataUseCase>().logoutAL()
            }
        )
    }
}
