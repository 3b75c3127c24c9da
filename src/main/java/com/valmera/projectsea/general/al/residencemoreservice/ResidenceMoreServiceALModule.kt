/*
 * Registers with Koin how to build ResidenceMoreServiceALViewModel, taking the screen's bundle
 * from the call site and all other dependencies from the graph.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val residenceMoreServiceALModule = module {
    // The bundle is not in the graph, so the caller must supply it as an injection parameter, or
    // resolution fails.
    viewModel { (bundle: ResidenceMoreServiceALBundle) ->
        ResidenceMoreServiceALViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            errorHandler = get(),
            shuttleBusScheduleUseCase = get(),
            farmBookingUseCase = get()
        )
    }
}
