/*
 * Exposes one read-only LiveData of a button display model, created enabled with a label looked up
 * by key through getAppString; no member of this class changes it afterward.
 */
package com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

class ALBuyerSubmitReviewFormAgreementViewModel(application: Application, schedulerProvider: SchedulerProvider) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Kept private so only this view model can update the button; observers read the same object
     * through btnLiveData.
     */
    private val _mutableBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_buyer_mortgage_apply_acceptTc_done_btn"),
            OneAppButtonStatus.ENABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = _mutableBtnLiveData
}
