/*
 * Creates the login intro view model from the scope's Application and SchedulerProvider and a
 * caller-supplied OneLoginPurpose.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.login.intro.OneLoginLoginIntroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginIntroViewModelFactory : (Scope, DefinitionParameters) -> OneLoginLoginIntroViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginIntroViewModel {
        // The purpose is read from index 0, so a request made without parameters fails inside
        // elementAt.
        return OneLoginLoginIntroViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            it.elementAt(0, OneLoginPurpose::class)
        )
    }
}
