/*
 * Builds a OneLoginCIAMAction from eight function objects and hands the Koin scope to every one of
 * them except CIAMPreloadRunner.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginCIAMActionFactory : (Scope, DefinitionParameters) -> OneLoginCIAMAction {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneLoginCIAMAction {
        // Arguments are positional; ReauthenticateContinuation, BiometricEnabledCheck and
        // BiometricAuthenticator resolve OneLoginCIAMActionUseCase from this scope only when they
        // are invoked, not during construction.
        return OneLoginCIAMAction(
            CIAMTokenFetcher(scope),
            CIAMLogoutRunner(scope),
            CIAMChangeEmailRunner(scope),
            CIAMChangePasswordRunner(scope),
            CIAMPreloadRunner(),
            ReauthenticateContinuation(scope),
            BiometricEnabledCheck(scope),
            BiometricAuthenticator(scope)
        )
    }
}
