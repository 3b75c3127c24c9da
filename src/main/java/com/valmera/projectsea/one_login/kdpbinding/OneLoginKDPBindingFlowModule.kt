/*
 * Registers with Koin how to build the KDP binding flow's view model and its use case; the view
 * model gets the use case from the container, and the use case wraps the shared OneLogin
 * repository.
 */
package com.valmera.projectsea.one_login.kdpbinding

import android.app.Application
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowViewModel
import com.valmera.projectsea.one_login.kdpbinding.flow.model.OneLoginKDPBindingFlowBundle
import com.valmera.projectsea.one_login.kdpbinding.flow.usecase.OneLoginKDPBindingFlowUseCase
import com.valmera.projectsea.one_login.kdpbinding.flow.usecase.OneLoginKDPBindingFlowUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneLoginKDPBindingModule = module(override = false, createdAtStart = false) {
    // The bundle has to be passed as a parameter when the view model is requested; the other three
    // arguments are resolved from the container.
    viewModel { (bundle: OneLoginKDPBindingFlowBundle) ->
        OneLoginKDPBindingFlowViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            get<OneLoginKDPBindingFlowUseCase>()
        )
    }
    // A factory, so each resolution builds a new use case instance.
    factory<OneLoginKDPBindingFlowUseCase> {
        OneLoginKDPBindingFlowUseCaseImpl(
            get<OneLoginRepository>()
        )
    }
}
