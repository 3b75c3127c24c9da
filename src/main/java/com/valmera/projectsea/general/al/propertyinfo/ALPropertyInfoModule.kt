/*
 * Koin definitions for the property info screen. Both view models receive the ALPropertyInfoBundle
 * as a runtime parameter given through parametersOf. The other arguments come from get(). The main
 * use case is a factory, so each resolution builds a new ALPropertyInfoMainUseCaseImpl.
 */
package com.valmera.projectsea.general.al.propertyinfo

import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainUseCase
import com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainUseCaseImpl
import com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val propertyInfoModule = module {

    viewModel { (actBundle: ALPropertyInfoBundle) ->
        ALPropertyInfoViewModel(get(), get(), actBundle)
    }

    viewModel { (actBundle: ALPropertyInfoBundle) ->
        ALPropertyInfoMainViewModel(get(), get(), actBundle, get())
    }

    factory<ALPropertyInfoMainUseCase> {
        ALPropertyInfoMainUseCaseImpl(get())
    }

}
