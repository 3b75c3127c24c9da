/*
 * Backs the password-changed success screen. It exposes a single enabled button model whose label
 * comes from the app string table. A click on that button is forwarded as an event on
 * buttonClickLiveData.
 */
package com.valmera.projectsea.membership.common.update_password.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class OneLoginUpdatePasswordSuccessViewModel(app: Application, scheduler: SchedulerProvider) : BaseViewModel(app, scheduler) {
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // postValue lets the click be reported from any thread. Because buttonClickLiveData is
            // lazy, this call creates it if nothing has read it yet.
            buttonClickLiveData.postValue(true)
        }
    }

    val buttonClickLiveData: SingleLiveData<Boolean> by lazy {
        SingleLiveData<Boolean>()
    }
    /**
     * The label is looked up once, when the view model is built, and btnLiveData exposes the model
     * read-only.
     */
    private val btnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v5_gen_member_profile_pw_changed_one_login_done_button"),
            OneAppButtonStatus.ENABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnMutableLiveData
}
