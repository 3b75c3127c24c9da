/*
 * Registers the mortgage review flow's use cases and four view models (landing, verification,
 * application form, form document) with Koin. Each view model gets its screen bundle from the
 * caller at request time. Every other constructor argument is resolved from the container by type.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication

import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase.GetMortgageReviewListUseCase
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase.GetMortgageReviewListUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.viewmodel.ALBuyerMortgageReviewLandingViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormDocumentBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel.ALBuyerMortgageReviewApplicationFormDocumentViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel.ALBuyerMortgageReviewApplicationFormViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.usecase.ALBuyerMortgageReviewVerificationUseCase
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.usecase.ALBuyerMortgageReviewVerificationUseCaseImpl
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() fails when the dependency is requested, not when the module loads, if no loaded
 * module defines the needed type.
 */
val mortgageReviewApplicationModule = module {
    // factory gives each resolution a new instance. Callers asking for the interface receive the
    // Impl, built with one container-resolved dependency.
    factory<GetMortgageReviewListUseCase> { GetMortgageReviewListUseCaseImpl(get()) }
    factory<ALBuyerMortgageReviewVerificationUseCase> { ALBuyerMortgageReviewVerificationUseCaseImpl(get()) }
    // The bundle must be passed as the first parameter, for example through parametersOf, when the
    // view model is requested. Without it, destructuring the parameters fails.
    viewModel { (bundle: ALBuyerMortgageReviewLandingBundle) ->
        ALBuyerMortgageReviewLandingViewModel(get(), get(), bundle, get(), get())
    }
    // Its use case can come from the factory registered above.
    viewModel { (bundle: ALBuyerMortgageReviewVerificationBundle) ->
        ALBuyerMortgageReviewVerificationViewModel(get(), get(), bundle, get())
    }
    // Only two container dependencies plus the caller's bundle are needed here.
    viewModel { (bundle: ALBuyerMortgageReviewApplicationFormBundle) ->
        ALBuyerMortgageReviewApplicationFormViewModel(get(), get(), bundle)
    }
    // Built like the form view model, but keyed on the document bundle type.
    viewModel { (bundle: ALBuyerMortgageReviewApplicationFormDocumentBundle) ->
        ALBuyerMortgageReviewApplicationFormDocumentViewModel(get(), get(), bundle)
    }
}
