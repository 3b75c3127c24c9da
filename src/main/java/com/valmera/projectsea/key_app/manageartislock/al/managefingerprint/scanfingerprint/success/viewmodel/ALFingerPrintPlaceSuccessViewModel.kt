/*
 * Holds the state for the screen shown after a fingerprint placement succeeds: a single button
 * display model, created enabled with a localized done label and exposed to observers only as
 * read-only LiveData.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class ALFingerPrintPlaceSuccessViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Seeded at construction, so the first observer gets the enabled label at once; nothing in
     * this class posts a later value.
     */
    private val mutableActionButtonDisplayModelLiveData =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                getAppString("v4_gen_key_artislock_fingerprints_create_success_done_btn"),
                OneAppButtonStatus.ENABLE
            )
        )
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        mutableActionButtonDisplayModelLiveData
}
