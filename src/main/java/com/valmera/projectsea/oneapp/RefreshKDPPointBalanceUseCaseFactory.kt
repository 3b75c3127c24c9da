/*
 * Koin definition that wraps the KDPRepository taken from the scope in the point-balance use case
 * implementation; the repository is resolved once per created use case, and the definition
 * parameters are not read.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDPPointBalanceUseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDPPointBalanceUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefreshKDPPointBalanceUseCaseFactory : (Scope, DefinitionParameters) -> RefreshKDPPointBalanceUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters): RefreshKDPPointBalanceUseCase {
        return RefreshKDPPointBalanceUseCaseImpl(scope.get<KDPRepository>())
    }
}
