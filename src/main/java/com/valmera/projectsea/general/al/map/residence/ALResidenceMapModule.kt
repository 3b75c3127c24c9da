/*
 * Declares Koin bindings for the residence map. Each MarkerPinBitmapProvider request gets a new
 * ALResidenceMarkerPinBitmapProvider. The view model is built from the injected app and scheduler
 * provider, plus the ResidenceMapBundle passed in with parametersOf.
 */
package com.valmera.projectsea.general.al.map.residence

import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.general.al.map.residence.base.ALResidenceMarkerPinBitmapProvider
import com.valmera.projectsea.general.al.map.residence.base.MarkerPinBitmapProvider
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alResidenceMapModule = module {
    factory<MarkerPinBitmapProvider> {
        ALResidenceMarkerPinBitmapProvider()
    }

    viewModel { (bundle: ResidenceMapBundle) ->
        ALResidenceMapViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }
}
