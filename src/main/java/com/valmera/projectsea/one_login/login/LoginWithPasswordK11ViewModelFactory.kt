/*
 * Creates the K11 login-with-password view model. It pulls the ErrorHandler, the K11 password and
 * SMS-code use cases, ServerTimeUseCase and the KDP member-profile use case from the scope, and
 * three values from the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCase
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginWithPasswordK11ViewModelFactory : (Scope, DefinitionParameters) -> LoginWithPasswordK11ViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): LoginWithPasswordK11ViewModel {
        // Caller parameters must be ordered OneLoginK11SMSBundle, OneLoginK11VerifySMSItem,
        // String, and the String is passed near the end of the constructor.
        // OneLoginRequestSMSCodeK11UseCase has no definition in LoginModuleDefinitions, so another
        // loaded module must supply it.
        return LoginWithPasswordK11ViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginK11SMSBundle::class),
            it.elementAt(1, OneLoginK11VerifySMSItem::class),
            s.get<ErrorHandler>(),
            s.get<OneLoginLoginK11WithPasswordUseCase>(),
            s.get<OneLoginRequestSMSCodeK11UseCase>(),
            s.get<ServerTimeUseCase>(),
            it.elementAt(2, String::class),
            s.get<GetKDPMemberProfileUseCase>()
        )
    }
}
