/*
 * Registers the contact-us dependencies with Koin. The two use-case interfaces are bound to their
 * implementations as factories, and the view model is built from the Application plus those two
 * use cases.
 */
package nwg.kdp.contact_us

import android.app.Application
import nwg.kdp.base.usecase.GetContactUsContentUseCase
import nwg.kdp.base.usecase.GetContactUsContentUseCaseImpl
import nwg.kdp.contact_us.main.usecase.SubmitContactUsContentUseCase
import nwg.kdp.contact_us.main.usecase.SubmitContactUsContentUseCaseImpl
import nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Contact us module
 *
 * Koin module for dependency injection. Factories create a new instance per dependency request.
 */
val contactUsModule = module {

    factory<GetContactUsContentUseCase> {
        GetContactUsContentUseCaseImpl()
    }

    factory<SubmitContactUsContentUseCase> {
        SubmitContactUsContentUseCaseImpl()
    }

    // Each use-case argument resolves through the factories above, so each new view model gets
    // fresh use-case instances.
    viewModel {
        ContactUsViewModel(
            get<Application>(),
            get<GetContactUsContentUseCase>(),
            get<SubmitContactUsContentUseCase>()
        )
    }
}
