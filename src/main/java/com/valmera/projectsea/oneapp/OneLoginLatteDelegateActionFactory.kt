/*
 * Supplies a OneLoginLatteDelegateAction for Koin whose setup step is CIAMLatteDelegateSetup, so
 * the action configures the Latte delegate helper without depending on it.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginLatteDelegateActionFactory :
    (Scope, DefinitionParameters) -> OneLoginLatteDelegateAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneLoginLatteDelegateAction =
        OneLoginLatteDelegateAction(CIAMLatteDelegateSetup)
}
