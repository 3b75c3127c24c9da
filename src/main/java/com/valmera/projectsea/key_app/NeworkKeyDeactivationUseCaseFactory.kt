/*
 * Binds the key deactivation use case interface for Koin to an implementation that gets both the
 * Application and the repository from the scope; injection parameters are ignored.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyDeactivationUseCase
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyDectivationUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NeworkKeyDeactivationUseCaseFactory : Function2<Scope, DefinitionParameters, NeworkKeyDeactivationUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NeworkKeyDeactivationUseCase =
            NeworkKeyDectivationUseCaseImpl(scope.get<Application>(), scope.get<ALRepository>())
}
