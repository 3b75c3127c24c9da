/*
 * Declares an empty view model that only passes its application and scheduler provider to
 * BaseViewModel.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OneLoginBuLoginFlowViewModel(app : Application , schedulerProvider: SchedulerProvider) : BaseViewModel(app , schedulerProvider) {

}
