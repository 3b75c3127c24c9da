/*
 * Holds the done button's display model and turns its clicks into a one-shot event. The listener
 * posts true to buttonClickLiveData, which EditPendingALFragment observes to close the bottom
 * sheet.
 */
package com.valmera.projectsea.membership.al.personalinfo.fail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class EditPendingALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    /**
     * The button starts enabled with a label looked up by string key; nothing in this class
     * changes it afterwards.
     */
    private val _doneBtnData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            getAppString("v5_al_member_profile_info_cs_handle_btn_done"),
            OneAppButtonStatus.ENABLE
        )
    )

    val doneBtnLiveData: LiveData<OneAppButtonDisplayModel> = _doneBtnData

    /**
     * The SingleLiveData is created on first access, whether that comes from the listener or the
     * fragment's observer.
     */
    private val buttonClickLiveDataLazy = lazy { SingleLiveData<Boolean>() }
    val buttonClickLiveData by buttonClickLiveDataLazy

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                buttonClickLiveData.postValue(true)
            }
        }
}
