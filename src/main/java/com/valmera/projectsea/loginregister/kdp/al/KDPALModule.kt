/*
 * Registers the AL member's K Dollar use cases as factories and its screen view models with the
 * viewModel DSL. Each view model destructures its one parameter, the screen's bundle, by type from
 * parametersOf. Each also gets Application and SchedulerProvider from get(), and its use cases are
 * resolved by type when the view model is created. Constructor arguments are passed by name
 * throughout, so each get() is tied to a parameter name rather than a position.
 */
package com.valmera.projectsea.loginregister.kdp.al

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.LoginALKDPUseCase
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.LoginALKDPUseCaseImpl
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.RequestALKDPSMSCodeUseCase
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.RequestALKDPSMSCodeUseCaseImpl
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.VerifyALKDPSMSCodeUseCase
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.VerifyALKDPSMSCodeUseCaseImpl
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALBundle
import com.valmera.projectsea.loginregister.kdp.al.login.password.KDPALLoginWithPasswordBundle
import com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel
import com.valmera.projectsea.loginregister.kdp.al.login.viewmodel.KDPLoginWithMobileALViewModel
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPViewModel
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPViewModel
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALViewModel
import com.valmera.projectsea.loginregister.kdp.al.registerform.usecase.KDPALRegisterFormUseCase
import com.valmera.projectsea.loginregister.kdp.al.registerform.usecase.KDPALRegisterFormUseCaseImpl
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPALSMSBundle
import com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel.SMSVerifyKDPALViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The AL member's K Dollar login, SMS and binding screens. Each screen passes its bundle through
 * parametersOf; the AL screens report errors through their own ALErrorHandler.
 */
val kdpALModule = module {

    // A factory, so each injection builds a new impl over the AL repository and no screen shares
    // an instance with another.
    factory<RequestALKDPSMSCodeUseCase> {
        RequestALKDPSMSCodeUseCaseImpl(alRepository = get())
    }

    factory<VerifyALKDPSMSCodeUseCase> {
        VerifyALKDPSMSCodeUseCaseImpl(alRepository = get())
    }

    factory<LoginALKDPUseCase> {
        LoginALKDPUseCaseImpl(alRepository = get())
    }

    // The only use case here that takes two repositories, the AL one and kdpRepository.
    factory<KDPALRegisterFormUseCase> {
        KDPALRegisterFormUseCaseImpl(
            alRepository = get(),
            kdpRepository = get()
        )
    }

    // A new ALErrorHandler is built for each view model rather than resolved, so every screen gets
    // its own handler instance. checkKDPAccountExistUseCase is resolved by type, like the SMS
    // request use case.
    viewModel<KDPLoginWithMobileALViewModel> { (bundle: KDPLoginWithMobileALBundle) ->
        KDPLoginWithMobileALViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle,
            errorHandler = ALErrorHandler(),
            requestALKDPSMSCodeUseCase = get(),
            checkKDPAccountExistUseCase = get()
        )
    }

    // The bundle must be a KDPALLoginWithPasswordBundle; a value of another type in parametersOf
    // fails when it is cast during destructuring.
    viewModel<KDPLoginWithPasswordALViewModel> { (bundle: KDPALLoginWithPasswordBundle) ->
        KDPLoginWithPasswordALViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            errorHandler = ALErrorHandler(),
            loginUseCase = get(),
            pointBalanceUseCase = get()
        )
    }

    // Takes both the request and the verify use cases, each a fresh factory instance separate from
    // the one the mobile login screen got.
    viewModel<SMSVerifyKDPALViewModel> { (bundle: KDPALSMSBundle) ->
        SMSVerifyKDPALViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            errorHandler = ALErrorHandler(),
            requestALKDPSMSCodeUseCase = get(),
            verifyALKDPSMSCodeUseCase = get()
        )
    }

    // The binding screens take no error handler. Their use case argument is named usecase here and
    // useCase below, matching each constructor.
    viewModel<KDPBindALKDPViewModel> { (bundle: KDPBindALKDPBundle) ->
        KDPBindALKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            usecase = get(),
            bundle = bundle
        )
    }

    viewModel<KDPBindALRegKDPViewModel> { (bundle: KDPBindALRegKDPBundle) ->
        KDPBindALRegKDPViewModel(
            application = get(),
            schedulerProvider = get(),
            useCase = get(),
            bundle = bundle
        )
    }

    // Needs only its bundle and the two shared dependencies, with no use case.
    viewModel<KDPBindingSuccessALViewModel> { (bundle: KDPBindingSuccessALBundle) ->
        KDPBindingSuccessALViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }
}
