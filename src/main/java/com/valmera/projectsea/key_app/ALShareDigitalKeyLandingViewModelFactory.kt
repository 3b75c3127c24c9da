/*
 * Builds the share digital key landing view model for Koin from a caller-supplied landing bundle
 * plus the Application, scheduler provider, user token use case and landing use case resolved from
 * the scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.ShareDigitalKeyLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.usecase.ALShareDigitalKeyLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALShareDigitalKeyLandingViewModelFactory : Function2<Scope, DefinitionParameters, ALShareDigitalKeyLandingViewModel> {
    /**
     * The bundle is read inline from injection parameter 0, so a missing or mismatched bundle
     * makes creation fail before the view model is constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALShareDigitalKeyLandingViewModel =
        ALShareDigitalKeyLandingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            parameters.get<ShareDigitalKeyLandingBundle>(0),
            scope.get<GetALArtisLockUserTokenUseCase>(),
            scope.get<ALShareDigitalKeyLandingUseCase>()
        )
}
