/*
 * Koin module for the K11 home screen: a view model that takes a parameter, and a use case built
 * fresh on each request.
 */
package com.valmera.projectsea.home.k11

import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.k11.home.HomeK11UseCase
import com.valmera.projectsea.home.k11.home.HomeK11UseCaseImpl
import com.valmera.projectsea.home.k11.home.HomeK11ViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeK11Module =
    module {
        // The MallCode must come from the caller's parameters.
        viewModel { (code: MallCode) ->
            HomeK11ViewModel(get(), get(), get(), get(), code)
        }
        factory<HomeK11UseCase> { HomeK11UseCaseImpl(get()) }
    }
