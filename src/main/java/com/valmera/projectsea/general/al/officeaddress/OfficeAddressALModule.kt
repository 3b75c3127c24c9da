/*
 * Registers the Koin bindings for the office address screen: a fresh OfficeAddressUseCaseImpl for
 * every OfficeAddressUseCase request, and the view model the fragment resolves.
 */
package com.valmera.projectsea.general.al.officeaddress

import com.valmera.projectsea.general.al.officeaddress.usecase.OfficeAddressUseCase
import com.valmera.projectsea.general.al.officeaddress.usecase.OfficeAddressUseCaseImpl
import com.valmera.projectsea.general.al.officeaddress.viewmodel.OfficeAddressALViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val officeAddressALModule = module {
    factory<OfficeAddressUseCase> { OfficeAddressUseCaseImpl() }
    viewModel {
        // Each get() is resolved by parameter type from the Koin graph. Resolution fails if any of
        // the three types is not declared.
        OfficeAddressALViewModel(
            get(),
            get(),
            get(),
        )
    }
}
