/*
 * Registers Koin definitions for the screen: a view model built with a bundle supplied at request
 * time, and a use case wired to the repository.
 */
package com.valmera.projectsea.general.al.eateasy

import com.valmera.projectsea.general.al.eateasy.usecase.EatEasyALUseCase
import com.valmera.projectsea.general.al.eateasy.usecase.EatEasyALUseCaseImpl
import com.valmera.projectsea.general.al.eateasy.viewmodel.EatEasyALViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val eatEasyALModule = module {
    // The bundle does not come from the graph, so callers must pass it as a parameter when
    // requesting the view model.
    viewModel { (bundle: MyEatEasyALBundle) ->
        EatEasyALViewModel(
            application = get(),
            schedulerProvider = get(),
            usecase = get(),
            bundle = bundle,
        )
    }
    // A factory gives each injection its own new use case.
    factory<EatEasyALUseCase> {
        EatEasyALUseCaseImpl(
            alRepository = get()
        )
    }
}
