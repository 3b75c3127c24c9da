/*
 * Registers the two before-login ViewModels with Koin, which resolves their other constructor
 * arguments from the container.
 */
package com.valmera.projectsea.base.appflow

import com.valmera.projectsea.base.appflow.beforeloginkdp.BeforeLoginKDPViewModel
import com.valmera.projectsea.base.appflow.beforeloginonelogin.BeforeLoginOneLoginViewModel
import com.valmera.projectsea.base.bundle.beforeloginonelogin.BeforeLoginOneLoginBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appFlowBaseModule = module {
    viewModel { BeforeLoginKDPViewModel(get(), get()) }
    // The bundle is not taken from the container and must be supplied as a parameter when this
    // ViewModel is requested.
    viewModel { (bundle: BeforeLoginOneLoginBundle) -> BeforeLoginOneLoginViewModel(get(), get(), bundle) }
}
