/*
 * Holds the KeyBundle given at construction, so the activity can read it back; Koin supplies it
 * via parametersOf.
 */
package com.valmera.projectsea.key_app

import android.app.Application
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class KeyActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KeyBundle
) : BaseViewModel(application, schedulerProvider)
