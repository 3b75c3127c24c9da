/*
 * Koin definitions for the flow's view models. The first takes the bundle as a runtime parameter,
 * matching parametersOf in the activity, and the second resolves both of its dependencies from the
 * container.
 */
package com.valmera.projectsea.general.al.guestregistration.residence

import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.general.al.guestregistration.residence.image.viewmodel.ALResidenceGuestRegRecordViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alResidenceGuestRegModule = module {
    viewModel { (bundle: ALResidenceGuestRegBundle) -> ALResidenceGuestRegViewModel(get(), get(), bundle) }
    viewModel { ALResidenceGuestRegRecordViewModel(get(), get()) }
}
