/*
 * Holds the MerchantBundle that the activity reads for its style and end point; init is called
 * from setupLayout and does nothing.
 */
package com.valmera.projectsea.participatemerchants

import android.app.Application
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

internal class MerchantViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: MerchantBundle
) : BaseViewModel(application, schedulerProvider) {

    fun init() {
        // no-ops
    }
}
