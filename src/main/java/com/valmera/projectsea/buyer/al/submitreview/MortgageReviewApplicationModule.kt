/*
 * Registers with Koin the view models and the use case behind the buyer submit-review form
 * screens. Four view models take a screen bundle supplied at resolution time, and the rest are
 * built only from dependencies already in the graph. Each plain get() is resolved by the type the
 * constructor expects at that position.
 */
package com.valmera.projectsea.buyer.al.submitreview

import com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel
import com.valmera.projectsea.buyer.al.submitreview.tnc.ALBuyerSubmitReviewFormTNCBundle
import com.valmera.projectsea.buyer.al.submitreview.tnc.viewmodel.ALBuyerSubmitReviewFormTNCViewModel
import com.valmera.projectsea.buyer.al.submitreview.usecase.ALBuyerSubmitReviewUseCase
import com.valmera.projectsea.buyer.al.submitreview.usecase.ALBuyerSubmitReviewUseCaseImpl
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormActivityViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormDocumentViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormMyApplicationViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val submitReviewModule = module {
    // The bundle comes from the parameters the caller passes when requesting this view model, so
    // every request must supply an ALBuyerSubmitReviewFormBundle.
    viewModel { (formData: ALBuyerSubmitReviewFormBundle) ->
        ALBuyerSubmitReviewFormViewModel(
            get(),
            get(),
            formData
        )
    }

    viewModel { (formData: ALBuyerSubmitReviewFormDocumentBundle) ->
        ALBuyerSubmitReviewFormDocumentViewModel(
            get(),
            get(),
            formData
        )
    }

    // Here the bundle is the third constructor argument, with one more dependency resolved after
    // it, so argument order must follow the constructor.
    viewModel { (formData: ALBuyerSubmitReviewFormMyApplicationBundle) ->
        ALBuyerSubmitReviewFormMyApplicationViewModel(
            get(),
            get(),
            formData,
            get()
        )
    }

    viewModel { (formData: ALBuyerSubmitReviewFormTNCBundle) ->
        ALBuyerSubmitReviewFormTNCViewModel(
            get(),
            get(),
            formData,
            get(),
        )
    }

    // No bundle parameter is taken, so callers request this view model without parameters.
    viewModel {
        ALBuyerSubmitReviewFormAgreementViewModel(
            get(),
            get()
        )
    }

    viewModel {
        ALBuyerSubmitReviewFormActivityViewModel(
            get(),
            get()
        )
    }

    // Bound to the interface type, so anything asking for ALBuyerSubmitReviewUseCase receives the
    // Impl, and as a factory it is created anew for each request.
    factory<ALBuyerSubmitReviewUseCase> {
        ALBuyerSubmitReviewUseCaseImpl(
            get()
        )
    }
}
