/*
 * Builds OneAppPIPLAction from seven scope-bound callbacks; each resolves its use case only when
 * called, so building the action itself resolves nothing.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.pipl.OneAppPIPLAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppPIPLActionFactory : (Scope, DefinitionParameters) -> OneAppPIPLAction {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneAppPIPLAction {
        // ALUserInfoFunction and KDPUserFunction are both () -> Unit, so swapping them would still
        // compile; keep this order in step with OneAppPIPLAction's constructor.
        return OneAppPIPLAction(
            PIPLMembershipCheckFunction(scope),
            OneLoginPIPLFetchFunction(scope),
            K11UserLookupFunction(scope),
            ALUserInfoFunction(scope),
            ProfilesOneOffFunction(scope),
            KDPUserFunction(scope),
            PIPLRequestCheckFunction(scope)
        )
    }
}
