/*
 * Koin definition for the AL user refresh action, whose single callback looks up the AL user use
 * case in the scope at each call and returns its getALUser result.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.refreshlogic.al.RefreshALUserManagerAction
import com.valmera.projectsea.oneapp.general.usecase.RefreshALUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefreshALUserManagerFactory : (Scope, DefinitionParameters) -> RefreshALUserManagerAction {
    override fun invoke(scope: Scope, params: DefinitionParameters): RefreshALUserManagerAction {
        return RefreshALUserManagerAction(
            { scope.get<RefreshALUserUseCase>().getALUser() }
        )
    }
}
