/*
 * Koin module for the About K Dollar screen. It builds a new GetKDollarProgramUseCaseImpl for each
 * injection and passes it, along with the application, into WhatIsKDollarProgramViewModel through
 * get().
 */
package nwg.kdp.about_k_dollar

import nwg.kdp.about_k_dollar.usecase.GetKDollarProgramUseCase
import nwg.kdp.about_k_dollar.usecase.GetKDollarProgramUseCaseImpl
import nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutKDollarModule = module {
    factory<GetKDollarProgramUseCase>{
        GetKDollarProgramUseCaseImpl()
    }

    viewModel {
        WhatIsKDollarProgramViewModel(
            app = get(),
            getKDollarProgramUseCase = get()
        )
    }
}
