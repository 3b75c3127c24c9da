/*
 * Keeps the HomeRepairBundle it is given as a public property and passes the application and
 * scheduler provider to BaseViewModel, adding no logic.
 */
package com.valmera.projectsea.general.al.homerepair

import android.app.Application

import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALHomeRepairViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: HomeRepairBundle,
) : BaseViewModel(app, schedulerProvider)
