/*
 * Koin definition that builds the AL user use case implementation around the ALRepository resolved
 * from the scope at construction time, so one repository serves that instance.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.oneapp.general.usecase.RefreshALUserUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshALUserUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefreshALUserUseCaseFactory : (Scope, DefinitionParameters) -> RefreshALUserUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters): RefreshALUserUseCase {
        return RefreshALUserUseCaseImpl(scope.get<ALRepository>())
    }
}
