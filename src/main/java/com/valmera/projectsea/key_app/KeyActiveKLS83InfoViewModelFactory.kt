/*
 * Assembles the KLS83 info view model from the Application, SchedulerProvider and
 * KeyActiveKLS83InfoUseCase held in the Koin scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.viewmodel.KeyActiveKLS83InfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveKLS83InfoViewModelFactory : Function2<Scope, DefinitionParameters, KeyActiveKLS83InfoViewModel> {
	/**
	 * The arguments are passed by position. If the use case definition is missing, scope.get
	 * throws and the view model is not created.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActiveKLS83InfoViewModel =
		KeyActiveKLS83InfoViewModel(
				scope.get<Application>(),
				scope.get<SchedulerProvider>(),
				scope.get<KeyActiveKLS83InfoUseCase>()
		)
}
