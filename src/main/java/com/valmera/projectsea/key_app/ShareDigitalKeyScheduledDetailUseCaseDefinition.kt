/*
 * Provides the scheduled shared digital key detail use case implementation to Koin; its one
 * constructor argument is resolved through get() from the parameter's declared type, so a matching
 * definition must be registered.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase.ShareDigitalKeyScheduledDetailUseCase
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase.ShareDigitalKeyScheduledDetailUseCaseImpl
import org.koin.core.definition.Definition

val ShareDigitalKeyScheduledDetailUseCaseDefinition: Definition<ShareDigitalKeyScheduledDetailUseCase> =
    {
        ShareDigitalKeyScheduledDetailUseCaseImpl(
            get()
        )
    }
