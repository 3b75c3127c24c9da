/*
 * Creates OneParkingLandingViewModel for Koin by mixing scope lookups with two positional
 * parameters, the mall and the landing bundle.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle
import com.valmera.projectsea.one_parking.landing.usecase.OneParkingLandingUseCase
import com.valmera.projectsea.one_parking.landing.viewmodel.OneParkingLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LandingViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingLandingViewModel> {

  override fun invoke(scope: Scope, parameters: DefinitionParameters): OneParkingLandingViewModel {
    return OneParkingLandingViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingMall::class),
      scope.get<OneParkingLandingUseCase>(),
      parameters.elementAt(1, OneParkingLandingBundle::class)
    )
  }
}
