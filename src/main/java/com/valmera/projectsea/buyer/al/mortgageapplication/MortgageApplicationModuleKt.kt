/*
 * Registers a Koin module for the mortgage application screens. Four use-case interfaces are bound
 * to implementations, three of which take the ALRepository. Four view models are built from the
 * Application, a SchedulerProvider, any screen bundle and those use cases. Each factory gives a
 * new use-case instance per lookup, so view models do not share use cases.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.usecase.GetMortgageApplicationContactUsUseCase
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.usecase.GetMortgageApplicationContactUsUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.usecase.GetALMortgageApplicationDetailUseCase
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.usecase.GetALMortgageApplicationDetailUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui.ALMortgageApplicationEntryBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.usecase.GetALMortgageApplicationProcessUseCase
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.usecase.GetALMortgageApplicationProcessUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Load this together with modules that provide ALRepository, Application and SchedulerProvider; if
 * any is missing, resolution fails when a view model is injected.
 */
val mortgageApplicationModule = module {
    // The cast registers the definition under the interface type, which is the type the view model
    // definitions below ask for with get.
    factory { GetALMortgageApplicationProcessUseCaseImpl() as GetALMortgageApplicationProcessUseCase }
    factory {
        GetALMortgageApplicationPlansUseCaseImpl(get<ALRepository>())  as GetALMortgageApplicationPlansUseCase
    }
    factory {
        GetALMortgageApplicationDetailUseCaseImpl(get<ALRepository>())  as GetALMortgageApplicationDetailUseCase
    }
    factory {
        GetMortgageApplicationContactUsUseCaseImpl(get<ALRepository>()) as GetMortgageApplicationContactUsUseCase
    }
    // The destructured parameter means callers must pass an ALMortgageApplicationEntryBundle when
    // they request this view model, or resolution fails.
    viewModel { (bundle: ALMortgageApplicationEntryBundle) ->
        ALMortgageApplicationViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            get<GetALMortgageApplicationPlansUseCase>(),
            get<GetALMortgageApplicationProcessUseCase>()
        )
    }
    // Like the entry screen, but it needs only the detail use case, resolved from the same
    // repository binding.
    viewModel { (bundle: ALMortgageApplicationDetailBundle) ->
        ALMortgageApplicationDetailViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            get<GetALMortgageApplicationDetailUseCase>()
        )
    }
    viewModel { (bundle: ALMortgageApplicationContactUsBundle) ->
        ALMortgageApplicationContactUsViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            get<GetMortgageApplicationContactUsUseCase>()
        )
    }
    // Takes no parameters, so it can be requested without a bundle.
    viewModel {
        ALMortgageApplicationTncViewModel(
            get<Application>(),
            get<SchedulerProvider>()
        )
    }
}
