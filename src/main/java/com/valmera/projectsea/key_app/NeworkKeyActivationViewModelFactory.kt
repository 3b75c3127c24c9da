/*
 * Builds the NeworkKeyActivationViewModel from the Application, the SchedulerProvider and the
 * NeworkKeyActivationUseCase that NeworkKeyActivationUseCaseFactory creates, all looked up in the
 * Koin scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.NeworkKeyActivationUseCase
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NeworkKeyActivationViewModelFactory : Function2<Scope, DefinitionParameters, NeworkKeyActivationViewModel> {
	/**
	 * Each get resolves when this view model is requested, so a missing definition surfaces at
	 * that moment rather than at startup.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): NeworkKeyActivationViewModel =
			NeworkKeyActivationViewModel(
					scope.get<Application>(),
					scope.get<SchedulerProvider>(),
					scope.get<NeworkKeyActivationUseCase>()
			)
}
