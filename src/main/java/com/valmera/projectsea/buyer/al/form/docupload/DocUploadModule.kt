/*
 * Koin module for the document upload screen: it binds the supporting document option use case and
 * builds the upload view model from a caller-supplied bundle.
 */
package com.valmera.projectsea.buyer.al.form.docupload

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.buyer.al.form.docupload.usecase.GetSupportingDocumentOptionUseCase
import com.valmera.projectsea.buyer.al.form.docupload.usecase.GetSupportingDocumentOptionUseCaseImpl
import com.valmera.projectsea.buyer.al.form.docupload.viewmodel.ALBuyerDocUploadViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val docUploadModule = module {
    // factory gives a new use case instance on every injection, and its one dependency is resolved
    // from the graph.
    factory<GetSupportingDocumentOptionUseCase> { GetSupportingDocumentOptionUseCaseImpl(get()) }

    // The bundle is passed in as the first definition parameter
    viewModel { (bundle: ALBuyerDocUploadBundle) ->
        ALBuyerDocUploadViewModel(get(), get(), bundle, ALErrorHandler(), get())
    }
}
