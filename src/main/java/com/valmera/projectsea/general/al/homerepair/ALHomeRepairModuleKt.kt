/*
 * Registers with Koin how to build the home repair view models and the resident detail use case.
 * Each view model gets its bundle as a parameter supplied by the caller. The other arguments come
 * from the graph.
 */
@file:JvmName("ALHomeRepairModuleKt")

package com.valmera.projectsea.general.al.homerepair

import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.general.al.homerepair.detail.ALHomeRepairDetailResidentBundle
import com.valmera.projectsea.general.al.homerepair.detail.usecase.ALHomeRepairDetailResidentUseCase
import com.valmera.projectsea.general.al.homerepair.detail.usecase.ALHomeRepairDetailResidentUseCaseImpl
import com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alHomeRepair = module {

    viewModel { (bundle: HomeRepairBundle) ->
        ALHomeRepairViewModel(get(), get(), bundle)
    }

    viewModel { (bundle: ALHomeRepairDetailResidentBundle) ->
        ALHomeRepairDetailResidentViewModel(get(), get(), bundle, get())
    }

    // A factory returns a new use case on every request.
    factory<ALHomeRepairDetailResidentUseCase> { ALHomeRepairDetailResidentUseCaseImpl(get()) }

}
