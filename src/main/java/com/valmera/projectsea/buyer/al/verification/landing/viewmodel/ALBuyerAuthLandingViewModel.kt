/*
 * Holds the state of a buyer verification form: a name field, a verification-code field, a mobile
 * number limited and formatted for "+852", and a submit button, each exposed as LiveData. Watchers
 * on the name and code fields copy every edit into the shared ALBuyerAuthForm in buyerFormData,
 * and updateEditText does the same for the mobile number. prefillData must run first, because each
 * update copies the current form and changes nothing while it is null. postVerifyPassCode sends
 * that form through the use case, moves the button through LOADING and back to ENABLE, and sends
 * the outcome to the success, dialog or general error LiveData.
 */
package com.valmera.projectsea.buyer.al.verification.landing.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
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
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.landing.ALBuyerAuthLandingBundle
import com.valmera.projectsea.buyer.al.verification.landing.model.ALBuyerAuthForm
import com.valmera.projectsea.buyer.al.verification.landing.model.ALBuyerAuthFormError
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase
import retrofit2.HttpException
import timber.log.Timber

class ALBuyerAuthLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALBuyerVerificationUseCase,
    val bundle: ALBuyerAuthLandingBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set to true only when the verify request succeeds. It is read through
     * isSuccessPostVerifyCode rather than exposed directly.
     */
    private val successLiveData: SingleLiveData<Boolean> = SingleLiveData()
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    /**
     * Carries a localized message only for the two recognised 417 error codes. Every other failure
     * goes to errorLiveData instead.
     */
    val errorDialogLiveData: MutableLiveData<String> = MutableLiveData()

    private val buyerFormData: MutableLiveData<ALBuyerAuthForm> = MutableLiveData()
    val buyerFormLiveData: LiveData<ALBuyerAuthForm> = buyerFormData

    private val buyerNameData: MutableLiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_verify_buyer_name_title"),
            placeHoldText = getAppString("v4_al_buyer_verify_buyer_name_placeholder"),
            textWatcher = object : OneAppEditTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Uses a safe-call copy, so if prefillData has not run yet the form stays null
                    // and this edit is not recorded.
                    buyerFormData.value = buyerFormData.value?.copy(
                        name = s.toString()
                    )
                }
            },
            inputType = OneAppEditTextInputType.TEXT
        )
    )
    val buyerNameLiveData: LiveData<OneAppEditTextDisplayModel> = buyerNameData

    private val buyerVeriCodeData: MutableLiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_verify_buyer_verification_code_title"),
            placeHoldText = getAppString("v4_al_buyer_verify_buyer_verification_code_placeholder"),
            textWatcher = object : OneAppEditTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    buyerFormData.value = buyerFormData.value?.copy(
                        passcode = s.toString()
                    )
                }
            },
            inputType = OneAppEditTextInputType.TEXT
        )
    )
    val buyerVeriCodeLiveData: LiveData<OneAppEditTextDisplayModel> = buyerVeriCodeData

    /**
     * Starts as DISABLE. updateBtn switches it between ENABLE and DISABLE, and postVerifyPassCode
     * moves it to LOADING while a request runs.
     */
    private val btnData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_buyer_verify_next_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnData

    /**
     * Holds a color resource id rather than a color value; updateUnderLineBackground swaps it on
     * focus changes.
     */
    private val underLineData = MutableLiveData(R.color.common_black_10)
    val updateUnderLineLiveData
        get() = underLineData

    fun isSuccessPostVerifyCode(): SingleLiveData<Boolean> {
        return successLiveData
    }

    /**
     * Does nothing when the form is null. doFinally runs after both success and error, so the
     * button always ends as ENABLE, even if it was DISABLE before the call.
     */
    fun postVerifyPassCode() {
        buyerFormData.value?.let { form ->
            usecase.postBuyerVerifyPassCode(form)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    btnData.value = btnData.value?.copy(status = OneAppButtonStatus.LOADING)
                }
                .doFinally {
                    btnData.value = btnData.value?.copy(status = OneAppButtonStatus.ENABLE)
                }
                .subscribe({
                    successLiveData.value = true
                }, {
                    Timber.e(it)
                    val errorResult = ALErrorHandler().extraError(it)
                    if (it is HttpException) {
                        // For HTTP 417 the custom code from the handler's result picks a specific
                        // dialog message. Any other status, or any non-HTTP failure, falls through
                        // to errorLiveData with the handled result.
                        if (it.code() == 417) {
                            when ((errorResult.type as ErrorType.Custom).code) {
                                ALBuyerAuthFormError.BUYER_VERIFY_FAIL.errorCode -> {
                                    errorDialogLiveData.value = getAppString("v4_al_buyer_verify_incorrect_buyer_detail_error_msg")
                                }
                                ALBuyerAuthFormError.SEND_SMS_FAIL.errorCode -> {
                                    errorDialogLiveData.value = getAppString("v4_al_buyer_verify_send_otp_fail_error_msg")
                                }
                                else -> {
                                    errorLiveData.value = Result.OnError(errorResult)
                                }
                            }
                        } else {
                            errorLiveData.value = Result.OnError(errorResult)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(errorResult)
                    }
                })
        }
    }

    fun prefillData() {
        // Replaces any earlier form: mobile and name become empty, and passcode comes from the
        // bundle, or is empty when the bundle has none.
        buyerFormData.value = ALBuyerAuthForm(mobile = "", name = "", passcode = bundle.passCode ?: "")
        // Also writes the bundle passcode into the code field's display model so the field shows
        // the same value the form holds. The name field's display model is not touched.
        buyerVeriCodeData.value = buyerVeriCodeData.value?.copy(inputValue = bundle.passCode ?: "")
    }

    /**
     * The caller decides whether the input is valid; this only maps the flag to ENABLE or DISABLE.
     */
    fun updateBtn(isEnable: Boolean) {
        if (isEnable) {
            btnData.value = btnData.value?.copy(status = OneAppButtonStatus.ENABLE)
        } else {
            btnData.value = btnData.value?.copy(status = OneAppButtonStatus.DISABLE)
        }
    }

    /**
     * When isCutNumber is true, the input is limited and formatted for "+852", and the limited
     * value is saved as the form's mobile. When it is false, the text is written back unchanged
     * and the form is not updated.
     */
    fun updateEditText(
        editText: EditText,
        inputNumber: String,
        textWatcher: TextWatcher,
        isCutNumber: Boolean = true,
        isBackspaceClicked: Boolean = false
    ) {
        // Listener is detached while the text is replaced so the update does not re-trigger it
        val limitedNumber = if (isCutNumber) {
            val formatMobileNumber = OneAppUtil.formatMobileNumber(
                "+852",
                OneAppUtil.limitMobileNumber("+852", inputNumber)
            )
            // The form keeps the limited but unformatted number, while the field shows the
            // formatted text returned above.
            buyerFormData.value = buyerFormData.value?.copy(
                mobile = OneAppUtil.limitMobileNumber("+852", inputNumber)
            )
            formatMobileNumber
        } else {
            inputNumber
        }
        editText.removeTextChangedListener(textWatcher)
        editText.setText(limitedNumber)
        // Puts the cursor at the end of the new text, because setText would otherwise leave it
        // somewhere else.
        editText.setSelection(limitedNumber.length)
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * A focused field gets the brown underline; losing focus restores the default black color set
     * at start.
     */
    fun updateUnderLineBackground(hasFocus: Boolean) {
        if (hasFocus) {
            underLineData.value = R.color.al_brown_5
        } else {
            underLineData.value = R.color.common_black_10
        }
    }
}
