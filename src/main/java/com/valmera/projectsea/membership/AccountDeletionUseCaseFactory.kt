/*
 * Supplies Koin with an AccountDeletionUseCaseImpl wired to the ALRepository resolved from the
 * scope, and ignores the definition parameters.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.membership.usecase.AccountDeletionUseCase
import com.valmera.projectsea.membership.usecase.AccountDeletionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AccountDeletionUseCaseFactory : Function2<Scope, DefinitionParameters, AccountDeletionUseCase> {

    companion object {
        @JvmField
        val instance = AccountDeletionUseCaseFactory()
    }

    /**
     * The declared return type is the interface, so consumers resolve AccountDeletionUseCase and
     * never see the Impl class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountDeletionUseCase {
        return AccountDeletionUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
