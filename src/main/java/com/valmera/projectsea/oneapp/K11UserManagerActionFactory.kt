/*
 * Assembles K11UserManagerAction from three scope-bound wrappers over user-manager operations plus
 * the shared AfterLoginSuccessFunction singleton; definition parameters are unused.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.user.K11UserManagerAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11UserManagerActionFactory : (Scope, DefinitionParameters) -> K11UserManagerAction {
    override fun invoke(scope: Scope, it: DefinitionParameters): K11UserManagerAction {
        // The clear, badge and after-login callbacks are all () -> Unit, so swapping them would
        // still compile; keep the order update, clear, badge, after-login.
        return K11UserManagerAction(
            K11UserUpdateFunction(scope),
            K11UserClearFunction(scope),
            ShoppingCartBadgeFunction(scope),
            AfterLoginSuccessFunction
        )
    }
}
