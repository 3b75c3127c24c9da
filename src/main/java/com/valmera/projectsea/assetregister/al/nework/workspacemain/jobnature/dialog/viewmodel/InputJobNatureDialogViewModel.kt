/*
 * Drives the confirm button of an input dialog. The button starts disabled with a localized
 * confirm label, and updateButtonStatus switches it to enabled once the typed text is non-empty. A
 * click arriving through listener emits a one-shot true on buttonClickLiveData for the view to act
 * on.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class InputJobNatureDialogViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) :
    BaseViewModel(application,schedulerProvider) {
    private val _buttonModel = MutableLiveData(
        OneAppButtonDisplayModel(
            name = "v4_general_popup_default_confirm_button".getAppString(),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val btnLiveData : LiveData<OneAppButtonDisplayModel> = _buttonModel
    val buttonClickLiveData : SingleLiveData<Boolean> by lazy {
        SingleLiveData()
    }
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // postValue is used, so the click event is delivered on the main thread even if the
            // callback fires elsewhere.
            buttonClickLiveData.postValue(true)
        }
    }
    fun updateButtonStatus(input: String?) {
        // copy keeps the label and changes only the status. For example, null or "" gives DISABLE
        // and "a" gives ENABLE.
        _buttonModel.value = _buttonModel.value?.copy(
            status = if (input.isNullOrEmpty()) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
        )
    }
}
