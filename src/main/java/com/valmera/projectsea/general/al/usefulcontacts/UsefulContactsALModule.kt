/*
 * Declares the Koin bindings for the landing and content screens. Each view model takes its
 * screen's bundle as a runtime parameter and resolves the application, scheduler provider and use
 * case from the graph. The use cases are factories, so each lookup builds a new instance.
 */
package com.valmera.projectsea.general.al.usefulcontacts

import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsALContentBundle
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsALContentViewModel
import com.valmera.projectsea.general.al.usefulcontacts.content.usecase.UsefulContactsContentALUseCase
import com.valmera.projectsea.general.al.usefulcontacts.content.usecase.UsefulContactsContentALUseCaseImpl
import com.valmera.projectsea.general.al.usefulcontacts.landing.UsefulContactsLandingALBundle
import com.valmera.projectsea.general.al.usefulcontacts.landing.usecase.UsefulContactsALUseCase
import com.valmera.projectsea.general.al.usefulcontacts.landing.usecase.UsefulContactsALUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val usefulContactsALModule = module {

    // landing
    viewModel { (bundle: UsefulContactsLandingALBundle) ->
        UsefulContactsALViewModel(
            application = get(),
            schedulerProvider = get(),
            contactsUseCase = get(),
            landingBundle = bundle
        )
    }

    // Bound to the interface type so that the landing view model's get() for contactsUseCase
    // resolves here; this implementation needs a repository from the graph.
    factory<UsefulContactsALUseCase> {
        UsefulContactsALUseCaseImpl(alRepository = get())
    }

    // content
    viewModel { (bundle: UsefulContactsALContentBundle) ->
        UsefulContactsALContentViewModel(
            application = get(),
            schedulerProvider = get(),
            contentBundle = bundle,
            useCase = get()
        )
    }

    // Takes no dependencies, unlike the landing use case.
    factory<UsefulContactsContentALUseCase> {
        UsefulContactsContentALUseCaseImpl()
    }

}
