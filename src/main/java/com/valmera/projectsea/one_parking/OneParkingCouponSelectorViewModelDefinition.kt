/*
 * Builds the coupon selector view model: invoke reads the fragment bundle from the caller's
 * parameters, resolves Application and SchedulerProvider from the Koin scope, and hands all three
 * to the constructor. As a Function2 of Scope and DefinitionParameters, an instance can be
 * registered directly as a Koin definition.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.OneParkingCouponSelectorFragmentBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingCouponSelectorViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingCouponSelectorViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingCouponSelectorViewModel {
        // Position 0 is the only value the caller supplies, so the bundle must be passed first.
        val oneParkingCouponSelectorFragmentBundle =
            parameter.elementAt<OneParkingCouponSelectorFragmentBundle>(0, OneParkingCouponSelectorFragmentBundle::class)
        val application = scope.get<Application>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        return OneParkingCouponSelectorViewModel(
            application,
            schedulerProvider,
            oneParkingCouponSelectorFragmentBundle
        )
    }
}
