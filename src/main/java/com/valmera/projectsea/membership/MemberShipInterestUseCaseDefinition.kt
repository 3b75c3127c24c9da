/*
 * Supplies MemberShipInterestUseCase as a MemberShipInterestUseCaseImpl backed by the scope's
 * ALRepository; membershipModule registers it as a factory.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.membership.usecase.MemberShipInterestUseCase
import com.valmera.projectsea.membership.usecase.MemberShipInterestUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MemberShipInterestUseCaseDefinition : (Scope, DefinitionParameters) -> MemberShipInterestUseCase {
    /**
     * Callers see only the interface type, so swapping the implementation touches just this line.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MemberShipInterestUseCase = MemberShipInterestUseCaseImpl(scope.get<ALRepository>())
}
