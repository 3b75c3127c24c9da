/*
 * Holds the action bar for the reset-success screen. Reading actionbarModel builds the bar once,
 * and tapping its back icon emits onClickIconLeftEvent for the screen to handle.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel

import android.app.Application

import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel

class OneLoginResetPasswordSuccessK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = {
                onClickIconLeftEvent.value = Unit
            },
            leftIconContentDesc = "button_general_back"
        )
    }

    /**
     * Fired only from the action bar's left-icon click; the screen observes it to react to the
     * back button.
     */
    val onClickIconLeftEvent = SingleLiveData<Unit>()

    val actionbarModel: OneAppTextBtnActionBarDisplayModel by actionbarModelLazy
}
