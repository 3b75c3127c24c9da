/*
 * Koin factory function that assembles OneAppOneSignalUseCaseImpl from the K11 and AL repositories
 * and OneSignalHelper, all resolved from the supplied scope; the definition parameters are
 * ignored.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.general.usecase.OneAppOneSignalUseCase
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.oneapp.general.usecase.OneAppOneSignalUseCaseImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppOneSignalUseCaseFactory : (Scope, DefinitionParameters) -> OneAppOneSignalUseCase {

    override fun invoke(
        scope: Scope,
        parameter: DefinitionParameters
    ): OneAppOneSignalUseCase {
        // Constructor order is K11Repository, ALRepository, OneSignalHelper; Koin's get throws if
        // any of these types has no definition reachable from this scope.
        return OneAppOneSignalUseCaseImpl(
            scope.get<K11Repository>(),
            scope.get<ALRepository>(),
            scope.get<OneSignalHelper>()
        )
    }
}
