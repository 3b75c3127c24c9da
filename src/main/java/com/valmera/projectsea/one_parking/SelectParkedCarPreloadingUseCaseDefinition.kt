/*
 * Supplies the parked-car pre-loading use case as its implementation, backed by K11Repository from
 * the scope. Parameters are ignored. SelectParkedCarPreloadingViewModelDefinition resolves this
 * type alongside the landing pre-loading use case.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.selectparkedcar.usecase.SelectParkedCarPreloadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.usecase.SelectParkedCarPreloadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectParkedCarPreloadingUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectParkedCarPreloadingUseCase> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): SelectParkedCarPreloadingUseCase {
        return SelectParkedCarPreloadingUseCaseImpl(scope.get<K11Repository>())
    }
}
