/*
 * Assembles a OneLoginLogoutAction from the K11, AL and KDP logout callbacks, each given the Koin
 * scope, plus CIAMTokenProvider; the definition parameters are unused.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutAction

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginLogoutActionFactory : (Scope, DefinitionParameters) -> OneLoginLogoutAction {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneLoginLogoutAction {
        // CIAMTokenProvider is an object, so every action built here shares that one instance,
        // while the three callbacks are newly created per call.
        return OneLoginLogoutAction(
            K11LogoutCallback(scope),
            ALLogoutCallback(scope),
            KDPTokenRevokeCallback(scope),
            CIAMTokenProvider
        )
    }
}
