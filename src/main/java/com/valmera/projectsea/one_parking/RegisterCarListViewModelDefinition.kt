/*
 * Builds OneParkingRegisterCarListViewModel for Koin. The Application, SchedulerProvider and list
 * use case come from the scope, while the mall and the list bundle are positional parameters
 * supplied by whoever requests the view model.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListUseCase
import com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterCarListViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarListViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): OneParkingRegisterCarListViewModel {
    return OneParkingRegisterCarListViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingMall::class),
      scope.get<OneParkingRegisterCarListUseCase>(),
      parameters.elementAt(1, OneParkingRegisterCarListBundle::class)
    )
  }
}
