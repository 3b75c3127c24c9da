/*
 * Activity-level view model that only keeps the launch bundle, which Koin passes in from
 * AKMergeActivity.
 */
package com.valmera.projectsea.akmerge

import android.app.Application
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class AKMergeViewModel(application: Application, schedulerProvider: SchedulerProvider, val bundle: AKMergeBundle) : BaseViewModel(application, schedulerProvider) {
}
