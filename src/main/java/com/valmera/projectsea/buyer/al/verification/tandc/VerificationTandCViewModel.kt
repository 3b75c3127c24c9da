/*
 * Holds the state of the terms screen: the terms text, whether the user has scrolled to the
 * bottom, and whether they have accepted. The view calls getTncText to load the text,
 * onScrolledBottom when the end is reached, and onClickConsentCheckBox on each tap. The next
 * button's display model is recomputed whenever either flag changes.
 */
package com.valmera.projectsea.buyer.al.verification.tandc

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

class VerificationTandCViewModel(application: Application, schedulerProvider: SchedulerProvider) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Exposed read-only, so only this class can change the acceptance value.
     */
    val isAgreeIAcceptLiveData
        get() = agreeIAccept as LiveData<Boolean>
    private val agreeIAccept = MutableLiveData(false)

    val tncTextLiveData
        get() = tncText as LiveData<String>
    private val tncText = MutableLiveData("")

    val isScrolledBottomEvent = MutableLiveData(false)

    // Next button is enabled only once the user has scrolled to the bottom and accepted the terms
    val nextBtnLiveData = combine(isAgreeIAcceptLiveData, isScrolledBottomEvent) { agreed: Boolean?, scrolledBottom: Boolean? ->
        if (agreed == true && scrolledBottom == true) {
            // Both branches use the same label and differ only in status.
            OneAppButtonDisplayModel(
                getAppString("v4_al_buyer_verify_tc_next_btn"),
                OneAppButtonStatus.ENABLE
            )
        } else {
            OneAppButtonDisplayModel(
                getAppString("v4_al_buyer_verify_tc_next_btn"),
                OneAppButtonStatus.DISABLE
            )
        }
    }

    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun getTncText() {
        // If app data or its buyer text is missing, an empty string is shown.
        tncText.value = GlobalALData.appDataLiveData.value?.buyerText?.toString().orEmpty()
    }

    fun onClickConsentCheckBox() {
        // Taps are ignored until the bottom has been reached, so the terms cannot be accepted
        // before they are scrolled through.
        if (isScrolledBottomEvent.value == true) {
            // A null value counts as false, so the first allowed tap sets acceptance to true and
            // the next tap clears it.
            agreeIAccept.value = !(agreeIAccept.value ?: false)
        }
    }

    fun onScrolledBottom() {
        // Nothing in this class sets the flag back to false, so scrolling up again keeps the
        // checkbox tappable.
        isScrolledBottomEvent.value = true
    }

}
