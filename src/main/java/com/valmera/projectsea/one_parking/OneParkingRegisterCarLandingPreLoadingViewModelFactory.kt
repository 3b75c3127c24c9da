/*
 * Koin factory for the register-car landing pre-loading view model, the only factory here that
 * reads two caller parameters, a mall and a pre-loading bundle, combined with three scope-resolved
 * dependencies.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingRegisterCarLandingPreLoadingViewModelFactory : (Scope, DefinitionParameters) -> OneParkingRegisterCarLandingPreLoadingViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OneParkingRegisterCarLandingPreLoadingViewModel {
        val mall: OneParkingMall = definitionParameters.elementAt(0, OneParkingMall::class)
        // Parameters are positional: the caller must pass the mall first and the bundle second, or
        // these typed lookups fail.
        val bundle: OneParkingRegisterCarLandingPreLoadingBundle = definitionParameters.elementAt(1, OneParkingRegisterCarLandingPreLoadingBundle::class)
        return OneParkingRegisterCarLandingPreLoadingViewModel(scope.get(), scope.get(), mall, scope.get(), bundle)
    }
}
