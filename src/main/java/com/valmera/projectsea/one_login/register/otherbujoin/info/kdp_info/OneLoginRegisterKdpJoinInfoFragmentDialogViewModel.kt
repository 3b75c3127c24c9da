/*
 * Keeps the bundle passed in from the dialog and exposes the close button's display model, which
 * the dialog's layout reaches through binding.viewModel. The model is built once, at construction,
 * from a string resource, an enabled status and a fixed identifier string, and nothing in this
 * class changes it afterwards.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model.OneLoginRegisterKdpJoinInfoFragmentDialogBundle

internal class OneLoginRegisterKdpJoinInfoFragmentDialogViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        val bundle: OneLoginRegisterKdpJoinInfoFragmentDialogBundle
) :
        BaseViewModel(application, schedulerProvider) {

    /**
     * Typed as LiveData but backed by a MutableLiveData with an initial value, so observers get
     * the model at once while other classes cannot post new values.
     */
    val closeBtnDisplayModel : LiveData<OneAppButtonDisplayModel> = MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                    getAppString("v5_kdp_one_reg_privileges_reward_close_button"),
                    OneAppButtonStatus.ENABLE,
                    "button_oneRegPrivileges_close"
            )
    )
}
