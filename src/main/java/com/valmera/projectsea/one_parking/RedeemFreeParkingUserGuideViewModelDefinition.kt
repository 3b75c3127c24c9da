/*
 * Builds OneParkingRedeemFreeParkingUserGuideViewModel for Koin from a OneParkingMall handed in by
 * the caller and three values resolved from the scope: the Application, the SchedulerProvider and
 * the user-guide use case.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.user_guide.usecase.OneParkingRedeemFreeParkingUserGuideUseCase
import com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingUserGuideViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingRedeemFreeParkingUserGuideViewModel> {

  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): OneParkingRedeemFreeParkingUserGuideViewModel {
    return OneParkingRedeemFreeParkingUserGuideViewModel(
      scope.get<Application>(),
      scope.get<SchedulerProvider>(),
      parameters.elementAt(0, OneParkingMall::class),
      scope.get<OneParkingRedeemFreeParkingUserGuideUseCase>()
    )
  }
}
