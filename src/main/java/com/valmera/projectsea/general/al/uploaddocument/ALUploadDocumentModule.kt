/*
 * Declares the Koin module for the AL upload-document screens: four view models that each take a
 * screen bundle as an injection parameter, plus the two use cases that the confirm view models
 * depend on. Shared services such as the app, the scheduler provider and the repository are
 * resolved with get(), so those must be defined in another loaded module.
 */
package com.valmera.projectsea.general.al.uploaddocument

import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.ALUploadDocumentNeworkConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase.ALUploadDocumentNeworkUseCase
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase.ALUploadDocumentNeworkUseCaseImpl
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.list.ALUploadDocumentResidentListBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.list.viewmodel.ALUploadDocumentResidentListViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.ALUploadDocumentResidentConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.usecase.ALUploadDocumentResidentUseCase
import com.valmera.projectsea.general.al.uploaddocument.resident.usecase.ALUploadDocumentResidentUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val alUploadDocumentModule: Module = module {

    // The bundle comes from the parameters passed at injection time, such as parametersOf(bundle);
    // Koin fails to resolve the view model if no matching first parameter is supplied.
    viewModel { (bundle: UploadDocumentBundle) ->
        ALUploadDocumentViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }

    viewModel { (bundle: ALUploadDocumentResidentListBundle) ->
        ALUploadDocumentResidentListViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }

    // The down-scale use case comes from another module, while the resident use case comes from
    // the factory below; the order of definitions does not matter because lookups happen when the
    // instance is created.
    viewModel { (bundle: ALUploadDocumentResidentConfirmBundle) ->
        ALUploadDocumentResidentConfirmViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            downScaleImageUseCase = get(),
            alUploadDocumentResidentUseCase = get()
        )
    }

    // As a factory, each injection gets a new use case instance instead of a shared singleton.
    // ALUserManager is passed as the object itself rather than through get().
    factory<ALUploadDocumentResidentUseCase> {
        ALUploadDocumentResidentUseCaseImpl(
            context = androidContext(),
            alRepository = get(),
            alUserManager = ALUserManager
        )
    }

    viewModel { (bundle: ALUploadDocumentNeworkConfirmBundle) ->
        ALUploadDocumentNeworkConfirmViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            downScaleImageUseCase = get(),
            alUploadDocumentNeworkUseCase = get()
        )
    }

    // Only the repository is injected here; unlike the resident use case, it gets no context or
    // user manager.
    factory<ALUploadDocumentNeworkUseCase> {
        ALUploadDocumentNeworkUseCaseImpl(
            alRepository = get()
        )
    }
}
