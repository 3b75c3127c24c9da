/*
 * A view model that only keeps the KDPMembershipBundle it is built with as a public property,
 * passing application and schedulerProvider on to BaseViewModel.
 */
package com.valmera.projectsea.membership.kdp

import android.app.Application
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class KDPMembershipViewModel(application: Application,
                             schedulerProvider: SchedulerProvider,
                             val bundle: KDPMembershipBundle) : BaseViewModel(application, schedulerProvider)
