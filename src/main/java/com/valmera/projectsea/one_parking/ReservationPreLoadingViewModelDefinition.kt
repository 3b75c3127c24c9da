/*
 * Assembles OneParkingReservationPreLoadingViewModel for Koin from the scope's Application,
 * SchedulerProvider and reservation preloading use case, plus a reservation preloading bundle from
 * the caller.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle
import com.valmera.projectsea.one_parking.reservation.usecase.OneParkingReservationPreLoadingUseCase
import com.valmera.projectsea.one_parking.reservation.viewmodel.OneParkingReservationPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReservationPreLoadingViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingReservationPreLoadingViewModel> {

  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): OneParkingReservationPreLoadingViewModel {
    return OneParkingReservationPreLoadingViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingReservationPreLoadingBundle::class),
      scope.get<OneParkingReservationPreLoadingUseCase>()
    )
  }
}
