/*
 * Collects an ID value from a text field and submits it, together with the serial number and
 * property code from the bundle, to the verification use case. The edit-text watcher copies each
 * text change into hkID, and the button listener reads hkID at click time by calling callAPI.
 * callAPI switches loadingLiveData on and off around the request. It then publishes the response,
 * a custom-error flag for HTTP 403, or a generic error result. Each subscription is added to the
 * compositeDisposable inherited from BaseViewModel.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageReviewApplicationResponse
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.ALBuyerMortgageReviewVerificationBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.usecase.ALBuyerMortgageReviewVerificationUseCase

import kotlin.Unit

import retrofit2.HttpException

class ALBuyerMortgageReviewVerificationViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerMortgageReviewVerificationBundle,
    private val alBuyerMortgageReviewVerificationUseCase: ALBuyerMortgageReviewVerificationUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Receives the converted error for every failure except an HTTP 403.
     */
    val errorLiveData = SingleLiveData<Result<Unit>>()
    /**
     * Only ever set to true, and only for HTTP 403 failures.
     */
    val showCustomErrorLiveData = SingleLiveData<Boolean>()
    /**
     * True from subscription until doFinally; the click listener also reads it to drop clicks
     * while a request runs.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val buttonClickLiveData = SingleLiveData<Boolean>()
    val mortgageReviewResponseLiveData = SingleLiveData<ALBuyerMortgageReviewApplicationResponse>()
    /**
     * Null until the first text change; callAPI then sends an empty string through orEmpty.
     */
    var hkID: String? = null

    /**
     * A click while a request is loading is ignored; otherwise it starts a new request with
     * whatever hkID holds at that moment.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            if (loadingLiveData.value == true) return
            callAPI()
        }
    }

    /**
     * The status starts as ENABLE and nothing here changes it, so the loading check in the
     * listener is what stops repeated requests.
     */
    private val actionButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_buyer_mortgage_review_inputHkid_next_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )

    /**
     * An upcast that exposes the button model read-only; it cannot fail at runtime.
     */
    val actionButtonDisplayModelLiveData = actionButtonDisplayModel as LiveData<OneAppButtonDisplayModel>

    private val hkIDEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Kotlin's toString on a null Editable yields the text "null", which would then be
            // stored here.
            hkID = s.toString()
        }
    }

    /**
     * maxLength = 4 caps the entry at four characters, so hkID never holds more than that from
     * this field.
     */
    private val hkIDEditTextModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_mortgage_review_inputHkid_id_num_title"),
            placeHolder = getAppString("v4_al_buyer_mortgage_review_inputHkid_id_num_placeholder"),
            textWatcher = hkIDEditTextWatcher,
            inputType = OneAppEditTextInputType.TEXT,
            maxLength = 4
        )
    )
    val hkIDLiveData = hkIDEditTextModel as LiveData<OneAppEditTextDisplayModel>

    fun callAPI() {
        val applicationSubscription =
            alBuyerMortgageReviewVerificationUseCase.invoke(bundle.serialNo, bundle.propertyCode, hkID.orEmpty())
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // Runs before the request starts, so the listener ignores clicks from this
                    // point on.
                    loadingLiveData.value = true
                }
                .doFinally {
                    // Runs after success, error or disposal, so the loading flag is cleared in
                    // every case.
                    loadingLiveData.value = false
                }
                .subscribe({
                    mortgageReviewResponseLiveData.value = it
                }, {
                    // 403 is shown with a dedicated error instead of the generic one
                    if (it is HttpException && it.code() == 403) {
                        showCustomErrorLiveData.value = true
                    } else {
                        // Any other failure, including non-HTTP errors, goes through
                        // ALErrorHandler.extraError and is wrapped with toResult.
                        errorLiveData.value = ALErrorHandler().extraError(it).toResult()
                    }
                })

        // Each call adds a new disposable, so every request is disposed together with the view
        // model's composite.
        compositeDisposable.add(applicationSubscription)
    }
}
