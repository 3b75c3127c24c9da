/*
 * Loads a header image from the buyer FAQ use case and exposes it to a verification-code screen as
 * LiveData, along with loading, error and button state. getApiImage subscribes to
 * usecase.getBuyerFAQ. Subscribing sets loadingLiveData to true, and doFinally resets it. Success
 * stores the response's header image, and failure goes through ALErrorHandler into errorLiveData.
 * The button model is built once at construction.
 */
package com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase

class ALBuyerVerificationCodeViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALBuyerVerificationUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts false, so observers see no spinner until getApiImage subscribes.
     */
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val headerImageLiveData = MutableLiveData<String>()
    val imageLiveData: LiveData<String>
        get() = headerImageLiveData

    /**
     * Enabled from construction with localized text, and nothing in this class changes it
     * afterwards.
     */
    private val btnMutableLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_buyer_verify_veriCode_info_back_btn"),
            status = OneAppButtonStatus.ENABLE,
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel>
        get() = btnMutableLiveData

    /**
     * Each call starts a new request, and the later of two overlapping responses wins the image
     * value.
     */
    fun getApiImage() {
        val model = this
        usecase.getBuyerFAQ()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the spinner is cleared on
                // every path.
                model.hideLoading()
            }
            .subscribe(
                { response ->
                    headerImageLiveData.value = response.headerImage ?: ""
                },
                { error ->
                    val error = ALErrorHandler().extraError(error)
                    // A failure leaves headerImageLiveData unchanged; a null header image on
                    // success becomes an empty string instead.
                    errorLiveData.value = Result.OnError(error)
                }
            )
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }
}
