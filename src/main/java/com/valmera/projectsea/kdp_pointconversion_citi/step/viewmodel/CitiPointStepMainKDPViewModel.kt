/*
 * Shares state across the steps of the Citi point conversion flow: two loading flags, a
 * transaction id and the current step route. Callers push a route through updateProgressBar, and
 * observers of updateProgressBarLiveData receive it.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoute

internal class CitiPointStepMainKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: CitiPointStepBundle,
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val buttonLoadingLiveData = MutableLiveData<Boolean>()

    private val updateProgressBarMutableLiveData = MutableLiveData<CitiPointStepRoute>()
    /**
     * This stays null until a caller assigns it, because this class never sets it.
     */
    var transactionId: String? = null
    val updateProgressBarLiveData: LiveData<CitiPointStepRoute> = updateProgressBarMutableLiveData

    fun updateProgressBar(stepRoute: CitiPointStepRoute) {
        // Assigning value is synchronous, so this must be called on the main thread.
        updateProgressBarMutableLiveData.value = stepRoute
    }
}
