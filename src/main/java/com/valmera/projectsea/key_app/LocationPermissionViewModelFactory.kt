/*
 * Creates the location permission view model from the scope's Application and SchedulerProvider,
 * plus a PermissionBundle that the caller passes as the first definition parameter.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.verifypermission.location.PermissionBundle
import com.valmera.projectsea.key_app.verifypermission.location.viewmodel.LocationPermissionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationPermissionViewModelFactory : Function2<Scope, DefinitionParameters, LocationPermissionViewModel> {
	/**
	 * elementAt(0, ...) reads only the first parameter. If the caller passes none, Koin throws
	 * rather than building the view model.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationPermissionViewModel =
		LocationPermissionViewModel(
				scope.get<Application>(),
				scope.get<SchedulerProvider>(),
				parameters.elementAt<PermissionBundle>(0, PermissionBundle::class)
		)
}
