/*
 * Registers the entertainment feature's Koin definitions: four view models, each built from its
 * screen's bundle taken from the injection parameters plus dependencies resolved by type, and two
 * use cases that wrap K11Repository.
 */
package com.valmera.projectsea.entertain

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle
import com.valmera.projectsea.entertain.detail.EntertainDetailBundle
import com.valmera.projectsea.entertain.detail.usecase.EntertainDetailUseCase
import com.valmera.projectsea.entertain.detail.usecase.EntertainDetailUseCaseImpl
import com.valmera.projectsea.entertain.detail.viewmodel.EntertainDetailViewModel
import com.valmera.projectsea.entertain.list.EntertainListBundle
import com.valmera.projectsea.entertain.list.usecase.EntertainListUseCase
import com.valmera.projectsea.entertain.list.usecase.EntertainListUseCaseImpl
import com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel
import com.valmera.projectsea.entertain.map.EntertainDetailMapBundle
import com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val entertainModule = module {
    // Each screen passes its own bundle through parametersOf.
    viewModel { (bundle: EntertainBundle) -> EntertainActivityViewModel(get(), get(), bundle) }
    // The bundle is nullable here, so the list screen can be opened with no bundle at all.
    viewModel { (bundle: EntertainListBundle?) -> EntertainListViewModel(get(), get(), get(), bundle) }
    viewModel { (bundle: EntertainDetailBundle) -> EntertainDetailViewModel(get(), get(), get(), bundle) }
    viewModel { (bundle: EntertainDetailMapBundle) -> EntertainDetailMapViewModel(get(), get(), bundle) }

    // A factory builds a new use case on each resolution, so every view model that asks for one
    // gets its own instance.
    factory<EntertainListUseCase> { EntertainListUseCaseImpl(get<K11Repository>()) }
    factory<EntertainDetailUseCase> { EntertainDetailUseCaseImpl(get<K11Repository>()) }
}
