/*
 * Registers the Koin bindings for the Humansa home screen: a view model built from four injected
 * dependencies, and a use case created anew on each request.
 */
package com.valmera.projectsea.home.humansa

import com.valmera.projectsea.home.humansa.home.HomeHumansaUseCase
import com.valmera.projectsea.home.humansa.home.HomeHumansaUseCaseImpl
import com.valmera.projectsea.home.humansa.home.HomeHumansaViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeHumansaModule =
    module {
        viewModel { HomeHumansaViewModel(get(), get(), get(), get()) }
        factory<HomeHumansaUseCase> { HomeHumansaUseCaseImpl(get()) }
    }
