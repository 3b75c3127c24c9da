/*
 * Koin factory for the pay-with-KDollar pre-loading view model: the caller passes the pre-loading
 * bundle as its first parameter, and the other three constructor arguments come from the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarPreLoadingBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingPayWithKDollarPreLoadingViewModelFactory : (Scope, DefinitionParameters) -> OneParkingPayWithKDollarPreLoadingViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingPayWithKDollarPreLoadingViewModel {
        // Only index 0 is read, so extra parameters are ignored, while a missing bundle makes the
        // lookup fail.
        val bundle: OneParkingPayWithKDollarPreLoadingBundle = definitionParameters.elementAt(0, OneParkingPayWithKDollarPreLoadingBundle::class)
        return OneParkingPayWithKDollarPreLoadingViewModel(scope.get(), scope.get(), bundle, scope.get())
    }
}
