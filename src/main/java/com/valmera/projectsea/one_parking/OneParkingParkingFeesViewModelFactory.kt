/*
 * Koin factory for the parking-fees view model, combining three scope-resolved dependencies with a
 * mall supplied by the caller.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingParkingFeesViewModelFactory : (Scope, DefinitionParameters) -> OneParkingParkingFeesViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingParkingFeesViewModel {
        val mall: OneParkingMall = definitionParameters.elementAt(0, OneParkingMall::class)
        // The mall is the third constructor argument, so it sits between the second and fourth
        // scope lookups, and each get resolves the type declared at its position.
        return OneParkingParkingFeesViewModel(scope.get(), scope.get(), mall, scope.get())
    }
}
