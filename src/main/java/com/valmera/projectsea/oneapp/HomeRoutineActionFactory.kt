/*
 * Koin factory function that builds a HomeRoutineAction wired to StoreLandingFragmentProvider; it
 * ignores the scope and parameters, so every call yields a new but identical action.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.home.HomeRoutineAction

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeRoutineActionFactory : (Scope, DefinitionParameters) -> HomeRoutineAction {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeRoutineAction {
        return HomeRoutineAction(StoreLandingFragmentProvider)
    }
}
