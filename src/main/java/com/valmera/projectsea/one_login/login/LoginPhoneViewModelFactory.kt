/*
 * Builds the phone-login view model. It combines OneLoginUseCase and ServerTimeUseCase from the
 * scope with a theme, a purpose and a list passed by the caller.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme
import com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel.OneLoginLoginPhoneViewModel
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginPhoneViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginPhoneViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginPhoneViewModel {
        // Index 2 is read as a raw List, so its element type is not checked here. Callers must
        // pass the theme, the purpose and the list in that order.
        return OneLoginLoginPhoneViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            s.get<OneLoginUseCase>(),
            it.elementAt(0, OneLoginLoginPhoneTheme::class),
            it.elementAt(1, OneLoginPurpose::class),
            it.elementAt(2, List::class),
            s.get<ServerTimeUseCase>()
        )
    }
}
