/*
 * Builds the tutorial view model, taking the Application and SchedulerProvider from the Koin scope
 * and a KeyTutorialBundle from the call-site parameters, so the caller must pass that bundle when
 * requesting it.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.tutorial.KeyTutorialBundle
import com.valmera.projectsea.key_app.tutorial.viewmodel.KeyTutorialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KeyTutorialViewModelFactory : Function2<Scope, DefinitionParameters, KeyTutorialViewModel> {
	/**
	 * Only index 0 of parameters is read. If the caller passes no parameter, Koin throws instead
	 * of building the view model.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): KeyTutorialViewModel =
			KeyTutorialViewModel(
					scope.get<Application>(),
					scope.get<SchedulerProvider>(),
					parameters.elementAt<KeyTutorialBundle>(0, KeyTutorialBundle::class)
			)
}
