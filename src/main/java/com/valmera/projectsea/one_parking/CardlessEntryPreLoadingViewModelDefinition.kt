/*
 * Assembles OneParkingCardlessEntryPreLoadingViewModel for Koin from three scope lookups and one
 * caller-supplied bundle. The use case is itself resolved from the scope, so a definition for
 * OneParkingCardlessEntryPreLoadingUseCase, such as CardlessEntryPreLoadingUseCaseFactory, must
 * also be registered.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.cardless_entry.model.OneParkingCardlessEntryPreLoadingBundle
import com.valmera.projectsea.one_parking.cardless_entry.usecase.OneParkingCardlessEntryPreLoadingUseCase
import com.valmera.projectsea.one_parking.cardless_entry.viewmodel.OneParkingCardlessEntryPreLoadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardlessEntryPreLoadingViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingCardlessEntryPreLoadingViewModel> {

  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): OneParkingCardlessEntryPreLoadingViewModel {
    return OneParkingCardlessEntryPreLoadingViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingCardlessEntryPreLoadingBundle::class),
      scope.get<OneParkingCardlessEntryPreLoadingUseCase>()
    )
  }
}
