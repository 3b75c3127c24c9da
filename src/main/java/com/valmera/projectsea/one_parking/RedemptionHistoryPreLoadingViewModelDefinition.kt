/*
 * Creates the redemption-history preloading view model from shared dependencies only: the
 * application and the scheduler provider.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redemption_history.viewmodel.OneParkingRedemptionHistoryPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedemptionHistoryPreLoadingViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedemptionHistoryPreLoadingViewModel {
    /**
     * Any parameters the caller passes are ignored, so this screen can be requested without
     * arguments.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingRedemptionHistoryPreLoadingViewModel =
        OneParkingRedemptionHistoryPreLoadingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
        )
}
