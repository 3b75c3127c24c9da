/*
 * Registers Koin bindings for residence hotspots: a use case factory that builds a new instance
 * per request, and a view model built from a bundle the caller supplies.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot

import com.valmera.projectsea.general.al.map.residence.hotspot.usecase.GetResidenceHotspotsDataListUseCase
import com.valmera.projectsea.general.al.map.residence.hotspot.usecase.GetResidenceHotspotsDataListUseCaseImpl
import com.valmera.projectsea.general.al.map.residence.hotspot.viewmodel.ALResidenceHotspotsViewModel
import com.valmera.projectsea.base.error.ALErrorHandler
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alResidenceHotspotsModule = module {
    factory<GetResidenceHotspotsDataListUseCase> { GetResidenceHotspotsDataListUseCaseImpl(alRepository = get()) }

    // The bundle arrives as a creation parameter, so callers must pass it; the other arguments
    // come from the container, except ALErrorHandler, which is built new for each view model.
    viewModel { (bundle: ALResidenceHotspotsBundle) ->
        ALResidenceHotspotsViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle,
            errorHandler = ALErrorHandler(),
            getResidenceHotspotsDataListUseCase = get()
        )
    }
}
