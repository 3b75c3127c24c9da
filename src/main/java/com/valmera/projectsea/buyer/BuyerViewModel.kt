/*
 * Keeps the BuyerBundle given at construction so the buyer screen can read it later.
 */
package com.valmera.projectsea.buyer

import android.app.Application
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class BuyerViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    bundle: BuyerBundle
) : BaseViewModel(application, schedulerProvider) {

    val bundle = bundle

    /**
     * Has an empty body, so calling it does nothing.
     */
    fun init() {
    }
}
