/*
 * Builds the AL login-with-password view model. It takes the two AL use cases registered in this
 * package and the KDP member-profile use case from the scope, and two values from the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ALWithPasswordViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginALWithPasswordViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginALWithPasswordViewModel {
        // The String comes from index 1 but is passed after the use cases, so its place in the
        // constructor differs from its place in the parameters; callers must still supply the
        // OneLoginALSMSBundle first. As in the confirm-password factory, ALUserManager is
        // referenced directly and each call makes its own ALErrorHandler.
        return OneLoginLoginALWithPasswordViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginALSMSBundle::class),
            ALUserManager,
            ALErrorHandler(),
            s.get<OneLoginLoginALWithPasswordUseCase>(),
            s.get<OneLoginGetALMemberInfoUseCase>(),
            it.elementAt(1, String::class),
            s.get<GetKDPMemberProfileUseCase>()
        )
    }
}
