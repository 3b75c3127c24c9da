/*
 * Creates a ConfirmUpdateNumberALWithOneLoginViewModel for Koin from the application and scheduler
 * provider resolved from the scope. The wiring is the same as in
 * ConfirmUpdateNumberALViewModelFactory, and no definition parameters are used.
 */
package com.valmera.projectsea.membership

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login.viewmodel.ConfirmUpdateNumberALWithOneLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ConfirmUpdateNumberALWithOneLoginViewModelFactory : Function2<Scope, DefinitionParameters, ConfirmUpdateNumberALWithOneLoginViewModel> {

    companion object {
        @JvmField
        val instance = ConfirmUpdateNumberALWithOneLoginViewModelFactory()
    }

    /**
     * A fresh view model is built on every invocation, with nothing kept between calls.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmUpdateNumberALWithOneLoginViewModel {
        return ConfirmUpdateNumberALWithOneLoginViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>()
        )
    }
}
