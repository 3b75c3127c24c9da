/*
 * Assembles the pairing landing view model from four dependencies resolved from the Koin scope:
 * the Application, a SchedulerProvider, an ErrorHandler and the user-token use case, which is the
 * type GetALArtisLockUserTokenUseCaseFactory builds from an ALRepository.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALArtisLockPairingLandingViewModelFactory : Function2<Scope, DefinitionParameters, ALArtisLockPairingLandingViewModel> {
	/**
	 * The arguments are passed by position, so their order must match the view model constructor.
	 * The parameters are unused.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ALArtisLockPairingLandingViewModel =
			ALArtisLockPairingLandingViewModel(
					scope.get<Application>(),
					scope.get<SchedulerProvider>(),
					scope.get<ErrorHandler>(),
					scope.get<GetALArtisLockUserTokenUseCase>()
			)
}
