/*
 * Builds OfflineKeyQRCodeViewModel for Koin. It mixes an OfflineKeyQRCodeBundle supplied by the
 * caller with the Application, SchedulerProvider and ServerTimeUseCase from the scope.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeBundle
import com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OfflineKeyQRCodeViewModelFactory : Function2<Scope, DefinitionParameters, OfflineKeyQRCodeViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineKeyQRCodeViewModel {
        // The bundle must be the first injection parameter and must be an OfflineKeyQRCodeBundle;
        // a missing or mistyped value makes resolution throw.
        val bundle = parameters.elementAt<OfflineKeyQRCodeBundle>(0, OfflineKeyQRCodeBundle::class)

        // The bundle sits third, between the scheduler and the server-time use case, to match the
        // constructor order.
        return OfflineKeyQRCodeViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                bundle,
                scope.get<ServerTimeUseCase>()
        )
    }

}
