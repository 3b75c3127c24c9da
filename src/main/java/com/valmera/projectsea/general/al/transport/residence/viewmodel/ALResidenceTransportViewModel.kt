/*
 * Exposes the TransportBundle given at construction and adds no behavior beyond BaseViewModel.
 */
package com.valmera.projectsea.general.al.transport.residence.viewmodel

import android.app.Application
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALResidenceTransportViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: TransportBundle
) : BaseViewModel(app, schedulerProvider)
