/*
 * View model whose only own state is a Boolean loading flag held in SingleLiveData; the
 * application and scheduler provider pass straight to BaseViewModel.
 */
package com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.viewmodel

import android.app.Application
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class OneLoginCIAMGotoRegFlowViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = SingleLiveData<Boolean>()
}
