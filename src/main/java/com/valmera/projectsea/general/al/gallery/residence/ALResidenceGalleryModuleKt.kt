/*
 * Sets up Koin bindings for the residence gallery: a use case built from one injected dependency,
 * and two view models that each take a value the caller passes in plus dependencies from the
 * container.
 */
package com.valmera.projectsea.general.al.gallery.residence

import com.valmera.projectsea.base.bundle.gallery.GalleryBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.general.al.gallery.residence.usecase.ALGetResidenceGalleryPhotoListUseCase
import com.valmera.projectsea.general.al.gallery.residence.usecase.ALGetResidenceGalleryPhotoListUseCaseImpl
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alResidenceGalleryModule = module {
    // Factory scope gives a new implementation on each request, bound to the interface type that
    // consumers ask for.
    factory<ALGetResidenceGalleryPhotoListUseCase> {
        ALGetResidenceGalleryPhotoListUseCaseImpl(get())
    }

    // The caller must pass estateId as a parameter, and each view model gets its own new error
    // handler instead of one from the container.
    viewModel { (estateId: String) ->
        ALResidenceGalleryPhotoListViewModel(
            get(),
            get(),
            estateId,
            ALErrorHandler(),
            get()
        )
    }

    viewModel { (bundle: GalleryBundle) ->
        ALResidenceGalleryViewModel(
            get(),
            get(),
            bundle
        )
    }
}
