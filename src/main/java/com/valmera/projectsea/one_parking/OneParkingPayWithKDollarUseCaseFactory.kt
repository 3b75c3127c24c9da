/*
 * Koin factory that builds the pay-with-KDollar use case implementation from a single
 * scope-resolved dependency and returns it as the use case interface, ignoring definition
 * parameters.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingPayWithKDollarUseCaseFactory : (Scope, DefinitionParameters) -> OneParkingPayWithKDollarUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingPayWithKDollarUseCase {
        return OneParkingPayWithKDollarUseCaseImpl(scope.get())
    }
}
