/*
 * Koin factory for the location-route pager view model: it takes a mall from the caller's
 * parameters and resolves the other two constructor arguments from the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.one_parking.location_route.pager.viewmodel.OneParkingLocationRoutePagerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingLocationRoutePagerViewModelFactory : (Scope, DefinitionParameters) -> OneParkingLocationRoutePagerViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingLocationRoutePagerViewModel {
        // Position 0 must hold the mall; a missing or mistyped parameter makes this lookup fail.
        val mall: OneParkingMall = definitionParameters.elementAt(0, OneParkingMall::class)
        return OneParkingLocationRoutePagerViewModel(scope.get(), scope.get(), mall)
    }
}
