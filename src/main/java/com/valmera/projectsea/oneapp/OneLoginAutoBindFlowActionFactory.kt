/*
 * Builds the auto-bind flow action from the three handler objects, passing the launch, resume and
 * consent handlers in that positional order, which the constructor's parameters must match.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.autobind.OneLoginAutoBindFlowAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginAutoBindFlowActionFactory :
    (Scope, DefinitionParameters) -> OneLoginAutoBindFlowAction {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneLoginAutoBindFlowAction = OneLoginAutoBindFlowAction(
        AutoBindAppLaunchHandler,
        AutoBindAppResumeHandler,
        AutoBindPIPLConsentHandler
    )
}
