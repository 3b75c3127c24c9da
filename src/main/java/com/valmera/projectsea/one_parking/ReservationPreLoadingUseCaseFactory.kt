/*
 * Creates the reservation preloading use case for Koin, backed by the K11Repository resolved from
 * the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.reservation.usecase.OneParkingReservationPreLoadingUseCase
import com.valmera.projectsea.one_parking.reservation.usecase.OneParkingReservationPreLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReservationPreLoadingUseCaseFactory : Function2<Scope, DefinitionParameters, OneParkingReservationPreLoadingUseCase> {

  /**
   * Parameters are ignored, and each call returns a new
   * OneParkingReservationPreLoadingUseCaseImpl.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingReservationPreLoadingUseCase =
    OneParkingReservationPreLoadingUseCaseImpl(scope.get<K11Repository>())
}
