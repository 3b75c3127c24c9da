/*
 * Creates the AL setup-password view model from the scope's Application and SchedulerProvider plus
 * one value supplied by the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALSetupPasswordViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ALSetupPasswordViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginALSetupPasswordViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginALSetupPasswordViewModel {
        // Only index 0 of the parameters is read, and it must be a OneLoginALSMSBundle; any
        // further parameters are ignored.
        return OneLoginLoginALSetupPasswordViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginALSMSBundle::class)
        )
    }
}
