/*
 * Gives Koin a K11ParkingLocationRoutePagerViewModel wired to the scope's Application and
 * SchedulerProvider, mirroring the main route view model definition.
 */
package com.valmera.projectsea.parking.k11

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.parking.k11.locationroute.pager.viewmodel.K11ParkingLocationRoutePagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11LocationRoutePagerViewModelDefinition :
    (Scope, DefinitionParameters) -> K11ParkingLocationRoutePagerViewModel {
    /**
     * Both dependencies must already be resolvable in the scope, and the parameters stay unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11ParkingLocationRoutePagerViewModel(scope.get<Application>(), scope.get<SchedulerProvider>())
}
