/*
 * Builds the cardless-entry preloading use case for Koin by wrapping the K11Repository resolved
 * from the scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.cardless_entry.usecase.OneParkingCardlessEntryPreLoadingUseCase
import com.valmera.projectsea.one_parking.cardless_entry.usecase.OneParkingCardlessEntryPreLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardlessEntryPreLoadingUseCaseFactory : Function2<Scope, DefinitionParameters, OneParkingCardlessEntryPreLoadingUseCase> {

  /**
   * The parameter list is unused, so every call returns a fresh implementation bound to whatever
   * K11Repository the scope returns.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingCardlessEntryPreLoadingUseCase =
    OneParkingCardlessEntryPreLoadingUseCaseImpl(scope.get<K11Repository>())
}
