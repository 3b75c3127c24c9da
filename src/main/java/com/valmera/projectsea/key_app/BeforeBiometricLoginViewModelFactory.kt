/*
 * Creates BeforeBiometricLoginViewModel for Koin from the Application, SchedulerProvider and
 * ServerTimeUseCase resolved in the scope, and reads no definition parameters.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.key_app.manageartislock.al.login.viewmodel.BeforeBiometricLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BeforeBiometricLoginViewModelFactory : Function2<Scope, DefinitionParameters, BeforeBiometricLoginViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeforeBiometricLoginViewModel {
        // Every constructor argument comes from the scope, so a plain injection call with no extra
        // parameters is enough.
        return BeforeBiometricLoginViewModel(
                scope.get<Application>(),
                scope.get<SchedulerProvider>(),
                scope.get<ServerTimeUseCase>()
        )
    }

}
