/*
 * Registers with Koin how to build the reset-password pieces for the AL and K11 login flows: one
 * use case and five view models. Most dependencies are resolved from the container with get(),
 * while the AL mobile and setup view models also need a value passed by the caller at injection
 * time.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.usecase.OneLoginForgotPasswordK11UseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.usecase.OneLoginForgotPasswordK11UseCaseImpl
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel
import com.valmera.projectsea.one_login.ui.theme.LoginTheme
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * With override = false, a definition that clashes with one already loaded fails instead of
 * replacing it. With createdAtStart = false, nothing is built until first requested.
 */
val oneLoginResetPasswordModule = module(
    override = false,
    createdAtStart = false
) {

    // factory builds a new use case on every request. The cast registers it under the interface
    // type, which is what the K11 view model's get() asks for.
    factory {
        OneLoginForgotPasswordK11UseCaseImpl(
            repository = get()
        ) as OneLoginForgotPasswordK11UseCase
    }

    // The caller must pass a LoginTheme as the first injection parameter.
    viewModel { (loginTheme: LoginTheme) ->
        OneLoginResetPasswordALMobileViewModel(
            application = get(),
            schedulerProvider = get(),
            oneLoginRequestOTPALUseCase = get(),
            loginALUseCase = get(),
            loginTheme = loginTheme
        )
    }

    viewModel {
        OneLoginResetPasswordALEmailViewModel(
            application = get(),
            schedulerProvider = get(),
            loginALUseCase = get(),
            oneLoginRequestOTPALUseCase = get()
        )
    }

    // The caller's tempToken becomes verifyKey. The error handler is built fresh here, not taken
    // from the container.
    viewModel { (tempToken: String) ->
        OneLoginResetPasswordALSetupViewModel(
            application = get(),
            schedulerProvider = get(),
            loginALUseCase = get(),
            verifyKey = tempToken,
            errorHandler = ALErrorHandler()
        )
    }

    // This errorHandler comes from get(), so its definition must be loaded from another module.
    viewModel {
        OneLoginResetPasswordK11ViewModel(
            application = get(),
            schedulerProvider = get(),
            errorHandler = get(),
            forgotPasswordUseCase = get()
        )
    }

    viewModel {
        OneLoginResetPasswordSuccessK11ViewModel(
            application = get(),
            schedulerProvider = get()
        )
    }
}
