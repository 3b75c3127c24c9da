/*
 * Koin factory for the pay-with-KDollar view model, which combines a bundle given by the caller
 * with three dependencies resolved from the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingPayWithKDollarViewModelFactory : (Scope, DefinitionParameters) -> OneParkingPayWithKDollarViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingPayWithKDollarViewModel {
        val bundle: OneParkingPayWithKDollarBundle = definitionParameters.elementAt(0, OneParkingPayWithKDollarBundle::class)
        // The bundle goes in third place among four arguments, so reordering the constructor's
        // parameters means reordering these lookups.
        return OneParkingPayWithKDollarViewModel(scope.get(), scope.get(), bundle, scope.get())
    }
}
