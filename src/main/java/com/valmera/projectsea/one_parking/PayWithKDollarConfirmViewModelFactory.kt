/*
 * Builds the pay-with-K-dollar confirm view model as a Koin definition function. It takes the
 * application, scheduler provider and use case from the scope, and the mall and confirm bundle
 * from the caller's parameters. Callers must pass the mall at index 0 and the bundle at index 1,
 * because each one is read by position and requested as that class.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model.OneParkingPayWithKDollarConfirmBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase.OneParkingPayWithKDollarConfirmUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayWithKDollarConfirmViewModelFactory :
	(Scope, DefinitionParameters) -> OneParkingPayWithKDollarConfirmViewModel {

	override fun invoke(
		scope: Scope,
		params: DefinitionParameters,
	): OneParkingPayWithKDollarConfirmViewModel {
		// Arguments follow the view model constructor order, and each scope type must already be
		// registered.
		return OneParkingPayWithKDollarConfirmViewModel(
			scope.get<Application>(),
			scope.get<SchedulerProvider>(),
			params.elementAt<OneParkingMall>(0, OneParkingMall::class),
			params.elementAt<OneParkingPayWithKDollarConfirmBundle>(1, OneParkingPayWithKDollarConfirmBundle::class),
			scope.get<OneParkingPayWithKDollarConfirmUseCase>(),
		)
	}
}
