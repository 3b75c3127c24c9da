/*
 * Supplies the dialog's one data-driven value, the close button's display model, and keeps the
 * bundle that Koin passes in from the fragment.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle

class OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle
) : BaseViewModel(application, schedulerProvider) {

    // 目前只有 close button 是 dynamic, 別的都從 xml 走
    val closeBtnDisplayModel: LiveData<OneAppButtonDisplayModel> = MutableLiveData(
        OneAppButtonDisplayModel(
            "v5_gen_one_reg_privileges_close_button".getAppString(),
            OneAppButtonStatus.ENABLE,
            "button_oneRegPrivileges_close"
        )
    )
}
