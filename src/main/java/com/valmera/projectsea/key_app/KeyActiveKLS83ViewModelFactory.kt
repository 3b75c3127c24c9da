/*
 * Creates the KLS83 view model from the scope's Application, SchedulerProvider and
 * KeyActiveKLS83UseCase. KeyActiveKLS83UseCaseFactory produces that interface from a
 * K11Repository.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCase
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveKLS83ViewModelFactory : Function2<Scope, DefinitionParameters, KeyActiveKLS83ViewModel> {
	/**
	 * The order matches the constructor's positional parameters, and parameters is not read.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActiveKLS83ViewModel =
			KeyActiveKLS83ViewModel(
					scope.get<Application>(),
					scope.get<SchedulerProvider>(),
					scope.get<KeyActiveKLS83UseCase>()
			)
}
