/*
 * Koin factory that builds the location-route view model from two dependencies resolved in the
 * scope, ignoring any definition parameters passed in.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.location_route.viewmodel.OneParkingLocationRouteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingLocationRouteViewModelFactory : (Scope, DefinitionParameters) -> OneParkingLocationRouteViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingLocationRouteViewModel {
        return OneParkingLocationRouteViewModel(scope.get(), scope.get())
    }
}
