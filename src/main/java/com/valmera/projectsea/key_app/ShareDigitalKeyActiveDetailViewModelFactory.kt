/*
 * Builds the active share detail view model for Koin from a caller-passed detail bundle and four
 * scope dependencies, including the detail use case from
 * ShareDigitalKeyActiveDetailUseCaseFactory.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.ShareDigitalKeyActiveDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.usecase.ShareDigitalKeyActiveDetailUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareDigitalKeyActiveDetailViewModelFactory : Function2<Scope, DefinitionParameters, ShareDigitalKeyActiveDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareDigitalKeyActiveDetailViewModel {
        // Parameter 0 must be the detail bundle; a missing or mismatched value makes creation
        // fail.
        val bundle = parameters.get<ShareDigitalKeyActiveDetailBundle>(0)
        // The detail use case comes before the token use case here, the reverse of the landing
        // factories.
        return ShareDigitalKeyActiveDetailViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            scope.get<ShareDigitalKeyActiveDetailUseCase>(),
            scope.get<GetALArtisLockUserTokenUseCase>()
        )
    }
}
