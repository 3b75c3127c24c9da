/*
 * Creates the bind-KDP-by-phone view model from two caller values and three services resolved from
 * the scope.
 */
package com.valmera.projectsea.one_login.login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneViewModel
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.usecase.OneLoginBindKdpByPhoneUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BindKdpByPhoneViewModelFactory : (Scope, DefinitionParameters) -> OneLoginBindKdpByPhoneViewModel {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginBindKdpByPhoneViewModel {
        // Index 0 must hold the OneLoginPurpose and index 1 the phone number. Both are read before
        // the constructor runs, in that order.
        val purpose : OneLoginPurpose = it.elementAt(0, OneLoginPurpose::class)
        val phoneNum : String = it.elementAt(1, String::class)
        // ErrorHandler is resolved from the scope here, unlike the AL factories, which build an
        // ALErrorHandler themselves.
        return OneLoginBindKdpByPhoneViewModel(
            s.get<Application>(),
            s.get<SchedulerProvider>(),
            purpose,
            s.get<ErrorHandler>(),
            s.get<OneLoginBindKdpByPhoneUseCase>(),
            phoneNum
        )
    }
}
