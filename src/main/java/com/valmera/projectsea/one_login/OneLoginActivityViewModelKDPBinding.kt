/*
 * Keeps state for the KDP binding flow: the last mobile check response and the business unit being
 * bound. Routines move the flow on by passing their next scope to gotoNextRoutine, which publishes
 * it on kdpBindingFlowScope.
 */
package com.valmera.projectsea.one_login

import android.app.Application
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.routine.model.OneLoginKDPBindingRoutineScope

class OneLoginActivityViewModelKDPBinding(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginBundle,
): BaseViewModel(application, schedulerProvider) {
    /**
     * Public var that callers set and read directly, and it stays null until a mobile check result
     * is stored.
     */
    var responseOneLoginMobileCheck: OneLoginMobileCheckResponse? = null

    /**
     * Starts as OneLoginPurpose.None and changes only through updateTargetBU, because the setter
     * is private.
     */
    var targetBUKDPBinding: OneLoginPurpose = OneLoginPurpose.None
        private set
    fun updateTargetBU(targetBUKDPBinding: OneLoginPurpose) {
        this.targetBUKDPBinding = targetBUKDPBinding
    }

    val kdpBindingFlowScope = SingleLiveData<OneLoginKDPBindingRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginKDPBindingRoutineScope) {
        kdpBindingFlowScope.value = routineScope
    }

    fun init() {

    }

}
