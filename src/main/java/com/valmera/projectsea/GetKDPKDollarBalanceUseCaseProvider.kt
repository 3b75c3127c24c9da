/*
 * Supplies Koin with the K-Dollar balance use case by constructing a new
 * GetKDPKDollarBalanceUseCaseImpl around the KDPRepository that the calling scope resolves.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPKDollarBalanceUseCase
import com.valmera.projectsea.oneapp.general.usecase.GetKDPKDollarBalanceUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetKDPKDollarBalanceUseCaseProvider : (Scope, DefinitionParameters) -> GetKDPKDollarBalanceUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): GetKDPKDollarBalanceUseCase {
        // The definition parameters are not used, and resolution fails if the scope has no
        // KDPRepository definition.
        return GetKDPKDollarBalanceUseCaseImpl(
            scope.get<KDPRepository>()
        )
    }
}
