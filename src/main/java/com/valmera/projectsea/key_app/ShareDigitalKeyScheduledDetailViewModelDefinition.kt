/*
 * Creates the scheduled shared digital key detail view model, resolving four dependencies by type
 * with get() and inserting the caller's bundle as the fourth constructor argument.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.ShareDigitalKeyScheduledDetailBundle
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel.ShareDigitalKeyScheduledDetailViewModel
import org.koin.core.definition.Definition

/**
 * The bundle is taken from the first injection parameter, so callers must pass it when requesting
 * this view model.
 */
val ShareDigitalKeyScheduledDetailViewModelDefinition: Definition<ShareDigitalKeyScheduledDetailViewModel> =
    { (bundle: ShareDigitalKeyScheduledDetailBundle) ->
        ShareDigitalKeyScheduledDetailViewModel(
            get(),
            get(),
            get(),
            bundle,
            get()
        )
    }
