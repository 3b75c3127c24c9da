/*
 * Builds the confirm-password view model for the AL password flow when Koin asks for it. It mixes
 * services taken from the scope with two values the caller passes at injection time.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALConfirmPasswordViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ALConfirmPasswordViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginALConfirmPasswordViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginALConfirmPasswordViewModel {
        // Caller parameters are read by position, so index 0 must hold the OneLoginALSMSBundle and
        // index 1 a String; reordering the values at the call site breaks this. ALUserManager is
        // passed directly instead of being resolved from the scope, and each view model gets its
        // own new ALErrorHandler.
        return OneLoginLoginALConfirmPasswordViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginALSMSBundle::class),
            it.elementAt(1, String::class),
            ALUserManager,
            ALErrorHandler(),
            s.get<OneLoginLoginALWithPasswordUseCase>(),
            s.get<OneLoginGetALMemberInfoUseCase>(),
            s.get<OneLoginLoginALUseCase>()
        )
    }
}
