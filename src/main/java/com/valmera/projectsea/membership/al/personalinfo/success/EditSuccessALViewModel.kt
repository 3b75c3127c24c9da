/*
 * Holds the done button's display state and turns a click on it into a one-shot event that the
 * success fragment observes.
 */
package com.valmera.projectsea.membership.al.personalinfo.success

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class EditSuccessALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    /**
     * The button starts enabled with localized text, and nothing in this class changes that state
     * afterwards.
     */
    private val doneBtnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            btnText = getAppString("v4_al_member_profile_info_verifySuccess_done_button"),
            status = OneAppButtonStatus.ENABLE
        )
    )

    val doneBtnLiveData: LiveData<OneAppButtonDisplayModel> = doneBtnMutableLiveData

    val buttonClickLiveData by lazy { SingleLiveData<Boolean>() }

    var listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // postValue hands the event to the main thread later rather than setting it at once;
            // the fragment reacts to true by closing the bottom sheet.
            buttonClickLiveData.postValue(true)
        }
    }
}
