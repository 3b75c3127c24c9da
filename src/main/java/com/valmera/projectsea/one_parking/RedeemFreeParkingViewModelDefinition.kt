/*
 * Creates the free-parking redemption view model from a caller-supplied bundle plus the
 * application, the scheduler provider and the redemption use case, all taken from the scope.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking.usecase.OneParkingRedeemFreeParkingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneParkingRedeemFreeParkingViewModel {
        // The bundle must be the first injected parameter. Passing none makes this read fail when
        // the view model is requested.
        val bundle: OneParkingRedeemFreeParkingBundle =
            parameters.elementAt(0, OneParkingRedeemFreeParkingBundle::class)
        // The use case is resolved through RedeemFreeParkingUseCaseDefinition. Each view model
        // therefore receives a new use case instead of a shared one.
        return OneParkingRedeemFreeParkingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            scope.get<OneParkingRedeemFreeParkingUseCase>()
        )
    }
}
