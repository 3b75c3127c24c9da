/*
 * Provides one enabled button model, built once from an app string resource, plus a click listener
 * that posts true to buttonClickLiveData. A view binds btnLiveData to draw the button, hands
 * listener to it for taps, and observes buttonClickLiveData to react to each click.
 */
package com.valmera.projectsea.one_login.common.account_delete_success.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class OneLoginAccountDeleteSuccessViewModel(app: Application, scheduler: SchedulerProvider) : BaseViewModel(app, scheduler) {

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object: OneAppButtonDisplayModel.OneAppButtonClickListener{
        override fun onButtonClick() {
            // postValue lets onButtonClick run on any thread; the value reaches observers later on
            // the main thread, and posts made before that delivery collapse into one.
            buttonClickLiveData.postValue(true)
        }
    }

    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    /**
     * The model is never replaced, so btnLiveData always carries the same label, ENABLE status and
     * identifier string.
     */
    private val btnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
        getAppString("v5_gen_one_login_profile_info_delete_success_done_button"),
        OneAppButtonStatus.ENABLE,
        "button_accountDelApplied_Done"
    )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnMutableLiveData
}
