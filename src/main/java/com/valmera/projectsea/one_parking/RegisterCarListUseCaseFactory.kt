/*
 * Produces the register-car list use case for Koin by handing the scope's K11Repository to
 * OneParkingRegisterCarListUseCaseImpl.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListUseCase
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterCarListUseCaseFactory : Function2<Scope, DefinitionParameters, OneParkingRegisterCarListUseCase> {

  /**
   * The parameters are not read, so each instance depends only on the repository the scope
   * provides.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingRegisterCarListUseCase =
    OneParkingRegisterCarListUseCaseImpl(scope.get<K11Repository>())
}
