/*
 * Supplies Koin with a factory for OneParkingActivityViewModel. The Application and
 * SchedulerProvider are resolved from the scope, and only the screen's bundle travels in the
 * definition parameters.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActivityViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingActivityViewModel> {

  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): OneParkingActivityViewModel {
    return OneParkingActivityViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingBundle::class)
    )
  }
}
