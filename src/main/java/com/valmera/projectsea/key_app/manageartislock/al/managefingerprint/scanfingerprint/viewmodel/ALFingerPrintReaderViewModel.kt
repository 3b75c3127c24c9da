/*
 * Supplies the fingerprint scan screen with one button display model, created enabled with a
 * localized scan label and exposed to observers only as read-only LiveData.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class ALFingerPrintReaderViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Starts with a value so the first observer sees the button immediately; no code in this class
     * changes it afterwards.
     */
    private val mutableActionButtonDisplayModelLiveData =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                getAppString("v4_gen_key_artislock_fingerprints_create_scan_scan_btn"),
                OneAppButtonStatus.ENABLE
            )
        )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        mutableActionButtonDisplayModelLiveData
}
