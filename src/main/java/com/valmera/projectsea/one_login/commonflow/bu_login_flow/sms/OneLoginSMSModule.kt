/*
 * Declares a Koin module that wires the SMS and OTP verification screens of the login flow for two
 * branches, AL and K11. Each use case is registered as a factory bound to its interface and built
 * over the matching repository. The three view models then take those use cases, plus shared
 * services, from the container. The two verification view models need their bundle passed in when
 * they are requested, while the third needs none. Types not registered here, such as the
 * repositories, SchedulerProvider and ServerTimeUseCase, must come from other modules loaded
 * alongside, or Koin fails when the object is first resolved.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler.OneLoginALOTPErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginPostVerifyOTPALUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginPostVerifyOTPALUseCaseImpl
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCaseImpl
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel.OneLoginSMSVerifyALViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCaseImpl
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginVerifySMSCodeUseK11Case
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginVerifySMSCodeUseK11CaseImpl
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel.OneLoginSMSVerifyK11ViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneLoginSMSModule = module {
    // Use cases - AL
    factory<OneLoginPostVerifyOTPALUseCase> {
        // Because this is a factory, each get builds a new instance, so no use case state is
        // shared between screens.
        OneLoginPostVerifyOTPALUseCaseImpl(get<ALRepository>())
    }

    factory<OneLoginRequestOTPALUseCase> {
        OneLoginRequestOTPALUseCaseImpl(get<ALRepository>())
    }

    // Use cases - K11
    factory<OneLoginVerifySMSCodeUseK11Case> {
        OneLoginVerifySMSCodeUseK11CaseImpl(get<K11Repository>())
    }

    factory<OneLoginRequestSMSCodeK11UseCase> {
        OneLoginRequestSMSCodeK11UseCaseImpl(get<K11Repository>())
    }

    // The destructured parameter means the caller must supply one OneLoginALSMSBundle through
    // parametersOf, or resolution fails. The same bundle instance goes to both the view model and
    // OneLoginALOTPErrorHandler, so both read the same data.
    viewModel<OneLoginSMSVerifyALViewModel> { (smsBundle: OneLoginALSMSBundle) ->
        OneLoginSMSVerifyALViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            smsBundle,
            ALErrorHandler(),
            OneLoginALOTPErrorHandler(smsBundle),
            get<OneLoginPostVerifyOTPALUseCase>(),
            get<OneLoginRequestOTPALUseCase>(),
            get<OneLoginGetALMemberInfoUseCase>()
        )
    }

    // This view model takes its ErrorHandler from the container, whereas the AL view model builds
    // a new ALErrorHandler for each instance.
    viewModel<OneLoginSMSVerifyK11ViewModel> { (smsBundle: OneLoginK11SMSBundle) ->
        OneLoginSMSVerifyK11ViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            smsBundle,
            get<ErrorHandler>(),
            get<OneLoginVerifySMSCodeUseK11Case>(),
            get<OneLoginRequestSMSCodeK11UseCase>(),
            get<OneLoginLoginK11WithPasswordUseCase>(),
            get<ServerTimeUseCase>(),
            get<GetKDPMemberProfileUseCase>()
        )
    }

    // It takes no parameters and receives the request use cases of both branches, so it can be
    // resolved without any bundle.
    viewModel<OneLoginBeforeSMSVerifyViewModel> {
        OneLoginBeforeSMSVerifyViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            get<OneLoginRequestSMSCodeK11UseCase>(),
            get<OneLoginRequestOTPALUseCase>(),
            get<ServerTimeUseCase>()
        )
    }
}
