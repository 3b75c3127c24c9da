/*
 * Holds the survey screen's state: a loading flag, an error result and a completion event. The
 * fragment sets these from the web page's callbacks and observes them to drive the spinner and the
 * ready-redeem dialog.
 */
package com.valmera.projectsea.redeem.al.redeemable.detailsurvey

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class RedeemableDetailSurveyALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    bundle: RedeemableDetailSurveyALBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts as true, so the loading view shows before the web page reports anything.
     */
    val loadingLiveData = MutableLiveData(true)

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val surveyCompletedEvent = SingleUnitLiveData()

    fun init() {
    }

    fun startLoading() {
        loadingLiveData.value = true
    }
    fun stopLoading() {
        loadingLiveData.value = false
    }

    fun completed() {
        // Emits the event that the fragment turns into the ready-redeem dialog.
        surveyCompletedEvent.call()
    }
}
