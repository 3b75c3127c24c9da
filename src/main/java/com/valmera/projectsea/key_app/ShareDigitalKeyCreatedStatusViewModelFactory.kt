/*
 * Supplies Koin with a definition function for ShareDigitalKeyCreatedStatusViewModel. It is the
 * only factory here that reads its definition parameters: the caller's
 * ShareDigitalKeyCreatedStatusBundle is passed to the view model alongside the application and
 * scheduler provider.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel.ShareDigitalKeyCreatedStatusViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareDigitalKeyCreatedStatusViewModelFactory : (Scope, DefinitionParameters) -> ShareDigitalKeyCreatedStatusViewModel {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ShareDigitalKeyCreatedStatusViewModel {
        // The bundle must be the first definition parameter, and elementAt fails when none is
        // given there. Callers therefore have to supply it when requesting this view model.
        val bundle: ShareDigitalKeyCreatedStatusBundle =
            definitionParameters.elementAt(0, ShareDigitalKeyCreatedStatusBundle::class)
        // The bundle comes last, after the two scope dependencies, matching the constructor's
        // order.
        return ShareDigitalKeyCreatedStatusViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle
        )
    }

}
