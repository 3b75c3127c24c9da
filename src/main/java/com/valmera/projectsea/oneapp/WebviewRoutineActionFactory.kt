/*
 * Koin factory function that returns a new WebviewRoutineAction wired to WebViewFragmentProvider
 * and ignores scope and parameters, so all built actions share that one provider.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.model.oneapp.WebviewRoutineAction

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebviewRoutineActionFactory : (Scope, DefinitionParameters) -> WebviewRoutineAction {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebviewRoutineAction {
        return WebviewRoutineAction(WebViewFragmentProvider)
    }
}
