/*
 * Builds KDPUserManagerAction from three lambdas, each of which resolves KDPUserManagerUseCase
 * from the scope at call time and forwards to it. Token revocation passes the auth token and then
 * the refresh token, in that order, while the two logout calls take no arguments.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.content.user.KDPUserManagerAction
import com.valmera.projectsea.oneapp.general.usecase.KDPUserManagerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KDPUserManagerActionFactory : (Scope, DefinitionParameters) -> KDPUserManagerAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): KDPUserManagerAction = KDPUserManagerAction(
        revokeToken = { kdpAuthToken, kdpRefreshToken -> scope.get<KDPUserManagerUseCase>().revokeToken(kdpAuthToken, kdpRefreshToken) },
        logoutK11 = { scope.get<KDPUserManagerUseCase>().logoutK11() },
        logoutAL = { scope.get<KDPUserManagerUseCase>().logoutAL() }
    )
}
