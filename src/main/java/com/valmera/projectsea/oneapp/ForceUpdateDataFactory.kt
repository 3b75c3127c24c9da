/*
 * Supplies ForceUpdateData whose lambda looks up AppDataUseCase from the scope on each call rather
 * than at construction, then returns what executeGetForceUpdate yields.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateData
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForceUpdateDataFactory : (Scope, DefinitionParameters) -> ForceUpdateData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForceUpdateData = ForceUpdateData(
        getForceUpdate = { scope.get<AppDataUseCase>().executeGetForceUpdate() }
    )
}
