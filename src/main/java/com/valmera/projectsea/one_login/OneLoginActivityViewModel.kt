/*
 * Holds state shared by the routines of the one-login screen. It keeps the bundle and reconsent
 * manager passed in at construction. It also offers two SingleLiveData streams that routines push
 * their next scope into, and the argument's type decides which gotoNextRoutine overload runs and
 * so which stream is written.
 */
package com.valmera.projectsea.one_login

import android.app.Application
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonFlowRoutineScope
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope

class OneLoginActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginBundle,
    val oneLoginReconsentManager: OneLoginReconsentManager,
) : BaseViewModel(application, schedulerProvider) {

    val commonScope = SingleLiveData<OneLoginCommonRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginCommonRoutineScope) {
        commonScope.value = routineScope
    }

    /**
     * Separate from commonScope, so observers of one stream never see scopes pushed to the other.
     */
    val commonFlowScope = SingleLiveData<OneLoginCommonFlowRoutineScope>()
    fun gotoNextRoutine(routineScope: OneLoginCommonFlowRoutineScope) {
        commonFlowScope.value = routineScope
    }

    fun init() {

    }

}
