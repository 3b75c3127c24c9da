/*
 * Registers two Koin definitions. One is the view model, built from three injected dependencies
 * plus a ManagePropertyALBundle passed in at creation. The other binds ManagePropertyALUseCase to
 * its implementation.
 */
package com.valmera.projectsea.general.al.manageproperty

import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.general.al.manageproperty.usecase.ManagePropertyALUseCase
import com.valmera.projectsea.general.al.manageproperty.usecase.ManagePropertyALUseCaseImpl
import com.valmera.projectsea.general.al.manageproperty.viewmodel.ManagePropertyALViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val managePropertyALModule = module {
    viewModel { (bundle: ManagePropertyALBundle) ->
        ManagePropertyALViewModel(
            get(),
            get(),
            get(),
            bundle
        )
    }

    // Declared as a factory, so each request gets a new use case instance.
    factory<ManagePropertyALUseCase> { ManagePropertyALUseCaseImpl(get()) }
}
