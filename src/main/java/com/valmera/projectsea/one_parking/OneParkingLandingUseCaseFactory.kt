/*
 * Koin factory that builds the landing use case implementation and returns it as the use case
 * interface; the definition parameters are not read.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.landing.usecase.OneParkingLandingUseCase
import com.valmera.projectsea.one_parking.landing.usecase.OneParkingLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingLandingUseCaseFactory : (Scope, DefinitionParameters) -> OneParkingLandingUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingLandingUseCase {
        // The single dependency is resolved from the scope by the type the constructor declares.
        return OneParkingLandingUseCaseImpl(scope.get())
    }
}
