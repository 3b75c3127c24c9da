package com.valmera.projectsea.key_app

import com.valmera.projectsea.base.appflow.key.ALNeworkKeyDeactivationAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition function; it ignores its definition parameters, so callers need not pass any.
 */
object ALNeworkKeyDeactivationActionFactory : Function2<Scope, DefinitionParameters, ALNeworkKeyDeactivationAction> {
    // The dependency is resolved lazily from the scope each time the action asks for it
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALNeworkKeyDeactivationAction =
            ALNeworkKeyDeactivationAction(GallagherInvitationCodeDeleter(scope))
}
