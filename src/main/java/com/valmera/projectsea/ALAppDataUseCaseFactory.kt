/*
 * Koin factory that creates the application-data use case; it is a function object called with a
 * scope and definition parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.oneapp.general.usecase.ALAppDataUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALAppDataUseCaseFactory : Function2<Scope, DefinitionParameters, ALAppDataUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ALAppDataUseCase {
        // The ALRepository is resolved from the calling scope on each invoke, and the parameters
        // are ignored.
        return ALAppDataUseCaseImpl(scope.get<ALRepository>())
    }
}
