/*
 * Supplies Koin with the use case for another account's point balance by constructing a new
 * GetOtherKDPAccountPointBalanceUseCaseImpl around the ALRepository from the calling scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.general.usecase.kdp.GetOtherKDPAccountPointBalanceUseCase
import com.valmera.projectsea.oneapp.general.usecase.GetOtherKDPAccountPointBalanceUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOtherKDPAccountPointBalanceUseCaseProvider : (Scope, DefinitionParameters) -> GetOtherKDPAccountPointBalanceUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): GetOtherKDPAccountPointBalanceUseCase {
        // The definition parameters are ignored, and resolution fails if the scope cannot provide
        // an ALRepository.
        return GetOtherKDPAccountPointBalanceUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
