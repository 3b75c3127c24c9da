/*
 * Registers the contact-us feature's Koin definitions: three use cases, each built from its
 * matching repository, and a view model that receives a ContactUsBundle when it is injected. The
 * view model pulls the Application, SchedulerProvider, ErrorHandler and all three use cases from
 * the same container, so each must be declared in some loaded module.
 */
package com.valmera.projectsea.contactus

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.contactus.main.usecase.GetALContactUsUseCase
import com.valmera.projectsea.contactus.main.usecase.GetALContactUsUseCaseImpl
import com.valmera.projectsea.contactus.main.usecase.GetK11ContactUsUseCase
import com.valmera.projectsea.contactus.main.usecase.GetK11ContactUsUseCaseImpl
import com.valmera.projectsea.contactus.main.usecase.GetKDPContactUsUseCase
import com.valmera.projectsea.contactus.main.usecase.GetKDPContactUsUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val contactUsModule = module {
    // Factory scope builds a new use case on every request, and it is bound to the interface type,
    // so callers must ask for GetALContactUsUseCase, not the Impl.
    factory<GetALContactUsUseCase> { GetALContactUsUseCaseImpl(get<ALRepository>()) }

    factory<GetK11ContactUsUseCase> { GetK11ContactUsUseCaseImpl(get<K11Repository>()) }

    factory<GetKDPContactUsUseCase> { GetKDPContactUsUseCaseImpl(get<KDPRepository>()) }

    // The bundle comes from the parameters given at injection time; ALUserManager is passed as a
    // Kotlin object directly rather than resolved from Koin.
    viewModel<ContactUsViewModel> { (bundle: ContactUsBundle) ->
        ContactUsViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            ALUserManager,
            get<ErrorHandler>(),
            get<GetK11ContactUsUseCase>(),
            get<GetALContactUsUseCase>(),
            get<GetKDPContactUsUseCase>()
        )
    }
}
