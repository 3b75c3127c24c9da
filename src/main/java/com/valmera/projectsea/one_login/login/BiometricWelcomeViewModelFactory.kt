/*
 * Creates the biometric welcome view model from the Application and SchedulerProvider in the scope
 * and the OneLoginPurpose the caller passes.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BiometricWelcomeViewModelFactory : (Scope, DefinitionParameters) -> OneLoginBiometricWelcomeViewModel {

    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginBiometricWelcomeViewModel {
        // The purpose must be the first injection parameter; nothing else is read.
        return OneLoginBiometricWelcomeViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginPurpose::class)
        )
    }
}
