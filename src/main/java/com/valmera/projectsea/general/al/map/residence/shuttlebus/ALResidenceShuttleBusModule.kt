/*
 * Registers with Koin how to build the shuttle bus screen: each use case is created fresh on every
 * request, and the view model gets a bundle supplied by the caller.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus

import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusLocationListUseCase
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusLocationListUseCaseImpl
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusScheduleUseCase
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusScheduleUseCaseImpl
import com.valmera.projectsea.general.al.map.residence.shuttlebus.viewmodel.ALResidenceShuttleBusViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alResidenceShuttleBusModule = module {

    factory<GetShuttleBusLocationListUseCase> {
        GetShuttleBusLocationListUseCaseImpl(get())
    }

    factory<GetShuttleBusScheduleUseCase> {
        GetShuttleBusScheduleUseCaseImpl(get())
    }

    // The bundle must be passed as a parameter when the view model is requested. It is the third
    // constructor argument, and the other five are resolved by type, so their order must match the
    // constructor.
    viewModel { (bundle: ALResidenceShuttleBusBundle) ->
        ALResidenceShuttleBusViewModel(
            get(),
            get(),
            bundle,
            get(),
            get(),
            get()
        )
    }
}
