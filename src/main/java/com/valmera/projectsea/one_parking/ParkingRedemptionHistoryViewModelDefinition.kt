/*
 * Creates the redemption-history view model from a mall passed by the caller and the
 * redemption-history use case resolved from the scope.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redemption_history.usecase.OneParkingRedemptionHistoryUseCase
import com.valmera.projectsea.one_parking.redemption_history.viewmodel.OneParkingParkingRedemptionHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParkingRedemptionHistoryViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingParkingRedemptionHistoryViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneParkingParkingRedemptionHistoryViewModel {
        // The mall must be the first injected parameter. It is the only caller-supplied value this
        // view model needs.
        val mall: OneParkingMall = parameters.elementAt(0, OneParkingMall::class)
        // Application and SchedulerProvider come from the scope, as in the other view model
        // definitions. The use case is resolved through RedemptionHistoryUseCaseDefinition, so
        // each view model gets its own instance.
        return OneParkingParkingRedemptionHistoryViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            mall,
            scope.get<OneParkingRedemptionHistoryUseCase>()
        )
    }
}
