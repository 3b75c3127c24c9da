/*
 * Assembles OneParkingRegisterCarListPreLoadingViewModel for Koin. Everything except the
 * OneParkingMall comes from the scope, including the preloading use case, which needs its own
 * registered definition.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListPreLoadingUseCase
import com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterCarListPreLoadingViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarListPreLoadingViewModel> {

  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): OneParkingRegisterCarListPreLoadingViewModel {
    return OneParkingRegisterCarListPreLoadingViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingMall::class),
      scope.get<OneParkingRegisterCarListPreLoadingUseCase>()
    )
  }
}
