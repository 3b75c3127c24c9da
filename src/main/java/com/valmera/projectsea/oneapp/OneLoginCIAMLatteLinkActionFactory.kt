/*
 * Assembles the CIAM Latte link action from the app-link and short-link listeners, a bound
 * reference to the helper's app-to-app login callback setter, and the intent type resolver.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginCIAMLatteLinkAction
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginCIAMLatteLinkActionFactory :
    (Scope, DefinitionParameters) -> OneLoginCIAMLatteLinkAction {
    /**
     * Scope and parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneLoginCIAMLatteLinkAction =
        OneLoginCIAMLatteLinkAction(
            CIAMAppLinkListener,
            CIAMShortLinkListener,
            OneAppCIAMHelper::setApp2AppLoginCallback,
            CIAMIntentTypeResolver
        )
}
