/*
 * View model for the about-club screen that adds only the screen's bundle, kept as a public
 * property, to the base view model.
 */
package com.valmera.projectsea.aboutclub

import android.app.Application
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class AboutClubViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: AboutClubBundle
) : BaseViewModel(application, schedulerProvider)
