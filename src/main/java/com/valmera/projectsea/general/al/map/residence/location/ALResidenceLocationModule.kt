/*
 * Koin builds the residence location view model from the injected application and scheduler
 * provider, plus a bundle the caller passes in.
 */
package com.valmera.projectsea.general.al.map.residence.location

import com.valmera.projectsea.general.al.map.residence.location.viewmodel.ALResidenceLocationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module providing [ALResidenceLocationViewModel]
 */
val alResidenceLocationModule = module {

    // The bundle comes from the caller's parameters, not from the Koin graph.
    viewModel { (bundle: ALResidenceLocationBundle) ->
        ALResidenceLocationViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }
}
