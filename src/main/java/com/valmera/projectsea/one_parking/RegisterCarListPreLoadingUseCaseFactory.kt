/*
 * Creates the register-car list preloading use case for Koin on top of the scope's K11Repository.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListPreLoadingUseCase
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListPreLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterCarListPreLoadingUseCaseFactory : Function2<Scope, DefinitionParameters, OneParkingRegisterCarListPreLoadingUseCase> {

  /**
   * Definition parameters are ignored, and each call returns a new
   * OneParkingRegisterCarListPreLoadingUseCaseImpl. This is the type that
   * RegisterCarListPreLoadingViewModelDefinition resolves from the scope.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingRegisterCarListPreLoadingUseCase =
    OneParkingRegisterCarListPreLoadingUseCaseImpl(scope.get<K11Repository>())
}
