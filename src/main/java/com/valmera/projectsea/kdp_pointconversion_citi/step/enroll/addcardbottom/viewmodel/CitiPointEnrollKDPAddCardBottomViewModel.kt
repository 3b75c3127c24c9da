/*
 * Runs the add-card bottom sheet, where the user types the last four digits of a card and asks for
 * an OTP. The text watcher passes each edit to onCardNumberTextChange, which stores the digits and
 * switches the Get OTP button between DISABLE and ENABLE. requestOTP builds a request from the
 * member number, the stored digits and the save-card flag, and sets the button to LOADING on
 * subscribe. The result then goes to LiveData: a transaction id and the sent request on success,
 * an under-field message for API errors or a missing id, or errorLiveData for other failures.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.kdp.request.CardInformation
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCase

class CitiPointEnrollKDPAddCardBottomViewModel(application: Application, schedulerProvider: SchedulerProvider, private val citiPointUseCase: CitiPointKDPUseCase) :
        BaseViewModel(application, schedulerProvider) {
    /**
     * Latest field text; stays null until the watcher first fires, and requestOTP sends whatever
     * is here without checking it again.
     */
    private var cardNumber: String? = null
    /**
     * Set just before subscribing so the success handler publishes the same request object that
     * was sent.
     */
    private var otpRequest: KDPCitiPointOTPRequest? = null
    val errorLiveData = SingleLiveData<Result<Unit>>()

    //display error in first screen at add card bottom view. (reuse for network or server error)
    val displayUnderTextAPIErrorLiveData = MutableLiveData("")

    /**
     * Written on success and also in the API-error path, where it may be set to an empty string.
     */
    val updateTransactionIdLiveData = MutableLiveData<String>()
    val requestOTPSuccess = SingleLiveData<KDPCitiPointOTPRequest>()

    private val saveCardCheckedLiveData = MutableLiveData(false)
    /**
     * Exposes the same mutable instance as saveCardCheckedLiveData, so writes from the view change
     * the flag that requestOTP sends.
     */
    val isSaveCardChecked: MutableLiveData<Boolean> = saveCardCheckedLiveData

    //region Get OTP button Live Data
    private val btnDisplayModelLiveData = MutableLiveData(OneAppButtonDisplayModel(
            title = getAppString("v4_kdp_conversion_citi_enrollment_add_card_get_otp_button"),
            status = OneAppButtonStatus.DISABLE,
            accessibility = "button_enrollment_otp"
    ))

    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnDisplayModelLiveData
    //endregion

    //region card number Live DatA
    private val cardNumberEditTextLiveData = MutableLiveData(
            OneAppEditTextDisplayModel(
                    type = OneAppButtonType.NORMAL,
                    label = getAppString("v4_kdp_conversion_citi_enrollment_add_card_last_four_digit_of_credit_card_label"),
                    hint = getAppString("v4_kdp_conversion_citi_enrollment_add_card_last_four_digit_of_credit_card_placeholder"),
                    inputType = OneAppEditTextInputType.NUMBER,
                    textWatcher = object: OneAppEditTextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            onCardNumberTextChange(s.toString())
                        }
                    },
                    maxLength = 4,
                    accessibility = "input_addCard_card_num",
            )
    )
    val cardNumberLiveData: LiveData<OneAppEditTextDisplayModel> = cardNumberEditTextLiveData

    /**
     * Every edit clears the earlier API message. The length test alone decides the status: "123"
     * gives DISABLE, "1234" gives ENABLE, and the field's maxLength of 4 keeps the text from
     * growing past that.
     */
    fun onCardNumberTextChange(newInput: String) {
        displayUnderTextAPIErrorLiveData.value = ""
        cardNumber = newInput
        btnDisplayModelLiveData.value = btnDisplayModelLiveData.value?.copy(
                status = if (newInput.isEmpty() || newInput.length < 4) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
        )
    }

    fun onSaveCardChecked() {
        // While a request is in flight the toggle is frozen, so the checkbox keeps showing the
        // value that was sent.
        if (btnLiveData.value?.status == OneAppButtonStatus.LOADING) {
            // Ignore
            return
        }
        saveCardCheckedLiveData.value = saveCardCheckedLiveData.value?.not()
    }

    //endregion
    fun requestOTP() {
        // The flag is read at call time, so toggling it later does not change a request already
        // built.
        val request = KDPCitiPointOTPRequest(
                KDPUserManager.getKDPMemberNumber(),
                CardInformation(cardNumber),
                saveCardCheckedLiveData.value
        )
        otpRequest = request
        citiPointUseCase.requestCitiPointOTP(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    btnDisplayModelLiveData.value = btnDisplayModelLiveData.value?.copy(
                            status = OneAppButtonStatus.LOADING
                    )
                }
                .subscribe({
                    // A success response without a transaction id is treated as a system error.
                    // The button is disabled, and only a new edit in the field enables it again.
                    if (it.data?.transactionId.isNullOrEmpty()) {
                        btnDisplayModelLiveData.value = btnDisplayModelLiveData.value?.copy(
                                status = OneAppButtonStatus.DISABLE
                        )
                        displayUnderTextAPIErrorLiveData.value = Error.getGeneralSystemError().message
                        return@subscribe
                    }
                    btnDisplayModelLiveData.value = btnDisplayModelLiveData.value?.copy(
                            status = OneAppButtonStatus.ENABLE
                    )
                    updateTransactionIdLiveData.value = it.data?.transactionId.orEmpty()
                    // otpRequest was assigned before subscribing, so the empty fallback applies
                    // only if it was cleared in between.
                    requestOTPSuccess.value = otpRequest ?: KDPCitiPointOTPRequest()

                }, {
                    it.printStackTrace()
                    // Every failure disables the button; the user must edit the digits to retry.
                    btnDisplayModelLiveData.value = btnDisplayModelLiveData.value?.copy(
                            status = OneAppButtonStatus.DISABLE
                    )

                    if (it is RestfulApiResponseException) {
                        // keep any transaction id returned with the error, otherwise show the API error message
                        val klmApiErrorDataResponse = it.data as? KDPCitiPointRequestOTPResponse
                        updateTransactionIdLiveData.value = klmApiErrorDataResponse?.data?.transactionId.orEmpty()
                        // An API error that still carries a transaction id shows no message.
                        // Observers receive the id just as on success, but requestOTPSuccess does
                        // not fire.
                        if (updateTransactionIdLiveData.value.isNullOrEmpty()) {
                            displayUnderTextAPIErrorLiveData.value = it.errorMessage.orEmpty()
                        }

                    } else {
                        // Errors other than RestfulApiResponseException go to errorLiveData and
                        // not to the under-field text.
                        val basicErrorHandler = BasicErrorHandler().extraError(it)
                        errorLiveData.value = Result.OnError(basicErrorHandler)
                    }
                }
                ).addToDisposable()
    }
}
