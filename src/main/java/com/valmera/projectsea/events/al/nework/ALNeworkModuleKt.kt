/*
 * Registers the Nework events feature with Koin so its screens and use cases can be injected. Use
 * cases are bound to their interfaces as factories, each built from one dependency that the
 * container resolves. Each view model is built with a screen bundle that the caller supplies at
 * injection time, while its other arguments come from the container.
 */
package com.valmera.projectsea.events.al.nework

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.events.al.nework.accesspass.ALNeworkEventsAccessPassBundle
import com.valmera.projectsea.events.al.nework.accesspass.viewmodel.ALNeworkEventsAccessPassViewModel
import com.valmera.projectsea.events.al.nework.detail.ALNeworkEventsDetailBundle
import com.valmera.projectsea.events.al.nework.detail.usecase.ALGetNeworkEventDetailUseCase
import com.valmera.projectsea.events.al.nework.detail.usecase.ALGetNeworkEventDetailUseCaseImpl
import com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsListBundle
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkEventsUseCase
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkEventsUseCaseImpl
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkMyEventUseCase
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkMyEventUseCaseImpl
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationBundle
import com.valmera.projectsea.events.al.nework.registration.usecase.ALJoinNeworkEventUseCase
import com.valmera.projectsea.events.al.nework.registration.usecase.ALJoinNeworkEventUseCaseImpl
import com.valmera.projectsea.events.al.nework.registration.viewmodel.ALNeworkRegistrationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alNeworkModule = module {
    // Declaring the interface type makes consumers resolve the interface, and factory makes every
    // resolution build a new instance.
    factory<ALGetNeworkEventsUseCase> {
        ALGetNeworkEventsUseCaseImpl(get())
    }

    factory<ALGetNeworkMyEventUseCase> {
        ALGetNeworkMyEventUseCaseImpl(get())
    }

    factory<ALGetNeworkEventDetailUseCase> {
        ALGetNeworkEventDetailUseCaseImpl(get())
    }

    factory<ALJoinNeworkEventUseCase> {
        ALJoinNeworkEventUseCaseImpl(get())
    }

    // The bundle must be passed as an injection parameter when the view model is requested; each
    // get() is resolved by constructor parameter type, so a new constructor parameter needs a
    // matching definition somewhere in the loaded modules.
    viewModel { (bundle: ALNeworkEventsListBundle) ->
        ALNeworkEventsListViewModel(
            get(), get(),
            bundle, get(),
            get(),
            get()
        )
    }

    viewModel { (bundle: ALNeworkEventsAccessPassBundle) ->
        ALNeworkEventsAccessPassViewModel(
            get(), get(), bundle
        )
    }

    viewModel { (bundle: ALNeworkEventsDetailBundle) ->
        ALNeworkEventsDetailViewModel(
            get(), get(),
            bundle, get(),
            get()
        )
    }

    // ALErrorHandler is constructed directly rather than resolved, so each view model gets its own
    // instance and it cannot be swapped through the container.
    viewModel { (bundle: ALNeworkRegistrationBundle) ->
        ALNeworkRegistrationViewModel(
            get(), get(),
            bundle, ALErrorHandler(),
            get()
        )
    }
}
