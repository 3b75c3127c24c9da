/*
 * Builds the fingerprint landing view model for Koin from the first injection parameter, a landing
 * bundle, plus four scope dependencies, including the user token use case and the landing use case
 * that ALManageFingerPrintLandingUseCaseFactory provides.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALManageFingerPrintLandingViewModelFactory : Function2<Scope, DefinitionParameters, ALManageFingerPrintLandingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALManageFingerPrintLandingViewModel {
        // The bundle must be passed as parameter 0 at injection; resolving it fails if it is
        // absent or of another type.
        val bundle = parameters.get<ALManageFingerPrintLandingBundle>(0)
        return ALManageFingerPrintLandingViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            scope.get<GetALArtisLockUserTokenUseCase>(),
            scope.get<ALManageFingerPrintLandingUseCase>()
        )
    }
}
