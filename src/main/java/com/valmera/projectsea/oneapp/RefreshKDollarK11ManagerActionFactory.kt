/*
 * Builds the K11 refresh action from a lambda that forwards its argument to
 * RefreshKDollarK11UseCase.getK11User.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11ManagerAction
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDollarK11UseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefreshKDollarK11ManagerActionFactory :
    (Scope, DefinitionParameters) -> RefreshKDollarK11ManagerAction {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RefreshKDollarK11ManagerAction = RefreshKDollarK11ManagerAction {
        // The use case is looked up in the scope on every call, not once when the action is built.
        scope.get<RefreshKDollarK11UseCase>().getK11User(it)
    }
}
