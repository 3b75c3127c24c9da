/*
 * Koin factory that builds the pay-with-KDollar pre-loading use case implementation, resolving its
 * only constructor dependency from the scope and returning it as the interface type; definition
 * parameters are ignored.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarPreLoadingUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarPreLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingPayWithKDollarPreLoadingUseCaseFactory : (Scope, DefinitionParameters) -> OneParkingPayWithKDollarPreLoadingUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingPayWithKDollarPreLoadingUseCase {
        return OneParkingPayWithKDollarPreLoadingUseCaseImpl(scope.get())
    }
}
