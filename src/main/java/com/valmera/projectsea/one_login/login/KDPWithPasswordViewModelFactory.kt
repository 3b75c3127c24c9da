/*
 * Creates the KDP login-with-password view model from three caller values and the ErrorHandler and
 * KDP use case resolved from the scope.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordViewModel
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase.OneLoginLoginKDPWithPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KDPWithPasswordViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginKDPWithPasswordViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginKDPWithPasswordViewModel {
        // Callers must pass values in this order: the OneLoginLoginKDPWithPasswordBundle at index
        // 0, the OneLoginPurpose at index 1 and a String at index 2. The String goes last to the
        // constructor, after the scope services, so its argument slot does not match its parameter
        // slot.
        return OneLoginLoginKDPWithPasswordViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginLoginKDPWithPasswordBundle::class),
            it.elementAt(1, OneLoginPurpose::class),
            s.get<ErrorHandler>(),
            s.get<OneLoginLoginKDPWithPasswordUseCase>(),
            it.elementAt(2, String::class)
        )
    }
}
