/*
 * Registers the location switcher's view model, which takes its bundle from parametersOf and
 * resolves four other arguments by type. Also registers a factory that builds a new
 * LocationSwitcherUseCaseImpl, with no dependencies, on each request.
 */
package com.valmera.projectsea.locationswitcher

import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.locationswitcher.usecase.LocationSwitcherUseCase
import com.valmera.projectsea.locationswitcher.usecase.LocationSwitcherUseCaseImpl
import com.valmera.projectsea.locationswitcher.viewmodel.LocationSwitcherViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val locationSwitcherModule = module {
    // The bundle comes from the bottom sheet's arguments through parametersOf.
    viewModel { (bundle: LocationSwitcherBundle) ->
        LocationSwitcherViewModel(get(), get(), get(), get(), bundle)
    }

    factory<LocationSwitcherUseCase> { LocationSwitcherUseCaseImpl() }
}
