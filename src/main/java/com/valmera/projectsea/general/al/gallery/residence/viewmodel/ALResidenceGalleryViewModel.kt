/*
 * Holds the GalleryBundle passed in at construction for the residence gallery screen, with no
 * logic beyond BaseViewModel.
 */
package com.valmera.projectsea.general.al.gallery.residence.viewmodel

import android.app.Application
import com.valmera.projectsea.base.bundle.gallery.GalleryBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALResidenceGalleryViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: GalleryBundle,
) : BaseViewModel(app, schedulerProvider) {

}
