/*
 * Supplies a HomeOptionDialogAction for Koin that creates its dialogs through
 * OptionFilterDialogFactory, with scope and parameters unused, and the factory is visible only
 * within its module.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.home.forest.sportandlifestyle.HomeOptionDialogAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeOptionDialogActionFactory : (Scope, DefinitionParameters) -> HomeOptionDialogAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeOptionDialogAction =
        HomeOptionDialogAction(OptionFilterDialogFactory)
}
