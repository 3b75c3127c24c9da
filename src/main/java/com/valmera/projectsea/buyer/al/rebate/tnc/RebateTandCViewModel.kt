/*
 * Keeps the rebate TandC page state in LiveData: a loading flag, a scrolled-to-bottom flag and the
 * consent tick. The view's event calls set these flags, and the next-button model is derived from
 * the consent and scroll flags.
 */
package com.valmera.projectsea.buyer.al.rebate.tnc

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

class RebateTandCViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: RebateTandCBundle
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts true, so the page counts as loading until onPageFinish is called.
     */
    val isLoading = MutableLiveData(true)
    private val agreeIAccept = MutableLiveData(false)
    val isAgreeIAcceptLiveData: LiveData<Boolean> = agreeIAccept
    /**
     * No method here sets this back to false, so once the bottom is reached the checkbox stays
     * usable.
     */
    val isScrolledBottomEvent = MutableLiveData(false)

    // The next button is enabled only once the user has scrolled to the bottom and agreed
    val nextBtnLiveData: LiveData<OneAppButtonDisplayModel> =
        isAgreeIAcceptLiveData.combine(isScrolledBottomEvent) { agreed: Boolean?, scrolledToBottom: Boolean? ->
            if (agreed == true && scrolledToBottom == true) {
                // A null on either flag fails the == true check and falls to DISABLE, as does
                // agreed true with scrolled false.
                OneAppButtonDisplayModel(getAppString("v4_al_buyer_rebate_apply_tnc_next_btn"), OneAppButtonStatus.ENABLE)
            } else {
                OneAppButtonDisplayModel(getAppString("v4_al_buyer_rebate_apply_tnc_next_btn"), OneAppButtonStatus.DISABLE)
            }
        }

    fun init() {
    }

    fun onPageFinish() {
        isLoading.value = false
    }

    fun onScrolledBottom() {
        isScrolledBottomEvent.value = true
    }

    fun onClickConsentCheckBox() {
        // Taps before the bottom is reached are ignored, so consent cannot be ticked without
        // scrolling.
        if (isScrolledBottomEvent.value != true) {
            return
        }
        // Null is read as false, so the first tap sets true and a second tap clears it.
        agreeIAccept.value = !(agreeIAccept.value ?: false)
    }

}
