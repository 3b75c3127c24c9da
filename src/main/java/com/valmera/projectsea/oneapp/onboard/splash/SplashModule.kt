/*
 * Registers a Koin factory that builds OneAppSplashViewModel from three injected dependencies.
 */
package com.valmera.projectsea.oneapp.onboard.splash

import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    viewModel { OneAppSplashViewModel(get(), get(), get()) }
}
