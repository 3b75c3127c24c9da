/*
 * Supplies the bottom sheet's back button model, a label looked up by string key with ENABLE
 * status, and exposes it to the layout as read-only LiveData.
 */
package com.valmera.projectsea.key_app.multiplekeylistdrawer

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class MultipleKeyListBottomSheetViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Set when the view model is created, and nothing here posts a new value afterwards.
     */
    private val mutableBackBtn =
        MutableLiveData(
            OneAppButtonDisplayModel(getAppString("v4_gen_key_list_multiple_keys_drawer_back_btn"), OneAppButtonStatus.ENABLE),
        )
    val backBtnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBackBtn

    fun setList() {}
}
