/*
 * Creates the free-parking loading view model from a caller-supplied bundle plus the application,
 * the scheduler provider and the loading use case, each resolved from the scope.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase.OneParkingRedeemFreeParkingLoadingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.viewmodel.OneParkingRedeemFreeParkingLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingLoadingViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingLoadingViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneParkingRedeemFreeParkingLoadingViewModel {
        // The bundle is read from index 0. Callers must pass it as the first and only needed
        // parameter.
        val bundle: OneParkingRedeemFreeParkingLoadingBundle =
            parameters.elementAt(0, OneParkingRedeemFreeParkingLoadingBundle::class)
        // Resolving the use case here triggers RedeemFreeParkingLoadingUseCaseDefinition. If that
        // definition is not registered in the module, creating this view model fails.
        return OneParkingRedeemFreeParkingLoadingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            scope.get<OneParkingRedeemFreeParkingLoadingUseCase>()
        )
    }
}
