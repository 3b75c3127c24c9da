/*
 * Registers with Koin the general-content view models and the use case they depend on. Each
 * injection of the use case builds a new instance.
 */
package com.valmera.projectsea.generalconent

import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.generalconent.al.usecase.ALContentDetailUseCase
import com.valmera.projectsea.generalconent.al.usecase.ALContentDetailUseCaseImpl
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentDetailViewModel
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val generalContentModule = module {
    viewModel { ALContentDetailViewModel(get(), get(), get(), get()) }
    // The bundle is a parameter given at injection time, so callers must pass it through
    // parametersOf or the lookup fails.
    viewModel { (al: AlContentDetailBundle) -> ALContentViewModel(get(),get(),al) }
    factory<ALContentDetailUseCase> { ALContentDetailUseCaseImpl(get()) }
}
