/*
 * Supplies the use case behind the K-dollar payment confirmation, built on the repository resolved
 * from the lookup scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase.OneParkingPayWithKDollarConfirmUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase.OneParkingPayWithKDollarConfirmUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayWithKDollarConfirmUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingPayWithKDollarConfirmUseCase {
    /**
     * Caller parameters are not used. Registered as a factory, it resolves the repository and
     * returns a new implementation on every request.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingPayWithKDollarConfirmUseCase =
        OneParkingPayWithKDollarConfirmUseCaseImpl(
            scope.get<K11Repository>()
        )
}
