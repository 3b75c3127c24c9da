/*
 * Lets Koin build a K11ParkingLocationRouteMainViewModel from the scope's Application and
 * SchedulerProvider; no caller parameters are read.
 */
package com.valmera.projectsea.parking.k11

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.parking.k11.locationroute.viewmodel.K11ParkingLocationRouteMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11LocationRouteMainViewModelDefinition :
    (Scope, DefinitionParameters) -> K11ParkingLocationRouteMainViewModel {
    /**
     * The return type is inferred from the constructor, which matches the declared function type.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11ParkingLocationRouteMainViewModel(scope.get<Application>(), scope.get<SchedulerProvider>())
}
