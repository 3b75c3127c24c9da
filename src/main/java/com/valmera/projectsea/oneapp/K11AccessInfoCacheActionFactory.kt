/*
 * Creates the K11 access-info cache action and wires its logout-cache lambda to
 * K11AccessInfoCacheActionUseCase. That use case is resolved from the scope only when the lambda
 * runs, not when the action is built.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.key.K11AccessInfoCacheAction
import com.valmera.projectsea.oneapp.general.usecase.K11AccessInfoCacheActionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11AccessInfoCacheActionFactory : (Scope, DefinitionParameters) -> K11AccessInfoCacheAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): K11AccessInfoCacheAction =  K11AccessInfoCacheAction(
        logoutK11Cache = { scope.get<K11AccessInfoCacheActionUseCase>().logoutK11Cache() }
    )
}
