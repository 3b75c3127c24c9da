/*
 * Creates the K11 info view model from the scope's Application, SchedulerProvider and
 * KeyActiveK11InfoUseCase. That last type is what KeyActiveK11InfoUseCaseFactory returns from a
 * K11Repository.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyActiveK11InfoViewModel
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyActiveK11InfoViewModelFactory : Function2<Scope, DefinitionParameters, KeyActiveK11InfoViewModel> {
	/**
	 * The three scope.get calls resolve positional constructor arguments in order.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyActiveK11InfoViewModel =
			KeyActiveK11InfoViewModel(
					scope.get<Application>(),
					scope.get<SchedulerProvider>(),
					scope.get<KeyActiveK11InfoUseCase>()
			)
}
