/*
 * Backs a mortgage-details form: each input has its own display model in LiveData, and the values
 * the user enters are kept in one MortgageFormData that is saved through
 * MortgageInformationFlowManager. Each text handler clears the field's shown error, stores the new
 * value in formData at once, and starts a one-second RxJava timer that checks the value's range; a
 * new keystroke disposes the previous timer. Loan amount and loan-to-value ratio fill each other
 * in from the bundle's purchase price, but only for a call made with focus. preFillData restores
 * saved values, checkFormDataValid marks empty fields, and saveFormDataToLocalCache writes the
 * current values.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.RegisterFormTwiceRadioButtonItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.buyer.al.form.mortgageinfo.ALBuyerMortgageFormBundle
import com.valmera.projectsea.buyer.al.form.mortgageinfo.model.MortgageFormData
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.localdata.flow.MortgageInformationFlowManager
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageException
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationMortgage

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ALBuyerMortgageFormViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerMortgageFormBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Position in GlobalALData.mortgageProviderList last passed to updateSelectedSecondMortgage;
     * it becomes -1 when preFillData finds no provider whose code matches the saved id.
     */
    var selectedSecondMortgageIndex = 0

    /**
     * Holds the values that get saved; every handler replaces it with a copy, so fields a handler
     * does not touch keep their earlier values.
     */
    private val formData = MutableLiveData(MortgageFormData())

    /**
     * Each of these three holds the pending delayed check for one field; the text handler disposes
     * the old one before scheduling, so within one second only the last edit can raise an error.
     */
    private var loanAmountDisposable: Disposable? = null
    private var loanRatioDisposable: Disposable? = null
    private var loanTenorDisposable: Disposable? = null

    /**
     * Within this class only the provider field's onClick posts to it, with
     * ACTION_BUTTON_CLICK_SECOND_MORTGAGE.
     */
    val onButtonClickLiveData = SingleLiveData<String>()

    /**
     * checkFormDataValid sets this to true when neither yes nor no was picked; choosing either
     * answer sets it back to false.
     */
    val isShowSecondMortgageErrorLiveData = MutableLiveData(false)

    /**
     * Read-only DISPLAY field with enable false, showing the bundle's preformatted price;
     * calculations use bundle.purchasePrice instead.
     */
    private val purchasePriceData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_purchase_price_title"),
            inputValue = bundle.displayPurchasePrice,
            editTextInputType = OneAppEditTextInputType.TEXT,
            enable = false
        )
    )
    val purchasePriceLiveData: LiveData<OneAppEditTextDisplayModel> = purchasePriceData

    private val loanAmountData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_title"),
            hint = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_placeholder"),
            editTextInputType = OneAppEditTextInputType.NUMBER
        )
    )
    val loanAmountLiveData: LiveData<OneAppEditTextDisplayModel> = loanAmountData

    private val loanRatioData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_title"),
            hint = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_placeholder"),
            editTextInputType = OneAppEditTextInputType.NUMBER_DOT,
        )
    )
    val loanAmountRatioLiveData: LiveData<OneAppEditTextDisplayModel> = loanRatioData

    /**
     * The hint is formatted once, when the view model is built, with the min and max tenor from
     * the system variables; maxLength 2 allows at most two digits.
     */
    private val loanTenorYearData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_title"),
            hint = String.format(
                getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_with_years_placeholder"),
                minLoanTenorYear,
                maxLoanTenorYear
            ),
            editTextInputType = OneAppEditTextInputType.NUMBER,
            maxLength = 2
        )
    )
    val loanTenorYearLiveData: LiveData<OneAppEditTextDisplayModel> = loanTenorYearData

    /**
     * The left button stands for yes and the right for no; the click lambdas route to
     * selectSecondMortgageYes and selectSecondMortgageNo, which also update formData.
     */
    private val secondMortgageData = MutableLiveData(
        RegisterFormTwiceRadioButtonItem(
            isLeft = false,
            onClickLeft = {
                selectSecondMortgageYes()
            },
            onClickRight = {
                selectSecondMortgageNo()
            },
        )
    )
    val secondMortgage: LiveData<RegisterFormTwiceRadioButtonItem> = secondMortgageData

    // Shown whenever "yes" is checked for a second mortgage
    private val showSecondMortgageData = MutableLiveData<Boolean>()
    /**
     * The lambda ignores the value of showSecondMortgageData and depends only on the radio item's
     * isCheckedLeft, giving false when the item is null.
     */
    val showSecondMortgageLiveData: LiveData<Boolean> =
        showSecondMortgageData.combine(
            secondMortgage
        ) { _, item ->
            item?.isCheckedLeft ?: false
        }

    private val secondMortgageProviderData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_provider_title"),
            hint = getAppString("v4_al_buyer_mortgage_apply_mortInfo_second_mortgage_provider_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            onClick = {
                onButtonClickLiveData.value = ACTION_BUTTON_CLICK_SECOND_MORTGAGE
            },
        )
    )
    val secondMortgageProviderLiveData: LiveData<OneAppEditTextDisplayModel> =
        secondMortgageProviderData

    // Shown only when "yes" is checked and the "other" provider is selected
    private val showOtherSecondMortgageData = MutableLiveData<Boolean>()
    /**
     * Both must hold: updateSelectedSecondMortgage sets showOtherSecondMortgageData to true when
     * the chosen provider code is -1, and the radio item must have its left (yes) side checked.
     */
    val showOtherSecondMortgageLiveData: LiveData<Boolean> =
        showOtherSecondMortgageData.combine(
            secondMortgage
        ) { show, item ->
            show == true && item?.isCheckedLeft == true
        }

    /**
     * The watcher passes every edit to onTextChangeOtherSecondMortgage, so typed text reaches
     * formData and clears this field's error.
     */
    private val otherSecondMortgageProviderData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_buyer_mortgage_apply_mortInfo_other_second_mortgage_provider_title"),
            hint = getAppString("v4_al_buyer_mortgage_apply_mortInfo_other_second_mortgage_provider_placeholder"),
            editTextWatcher = object : OneAppEditTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onTextChangeOtherSecondMortgage(s.toString())
                }
            },
            editTextInputType = OneAppEditTextInputType.TEXT
        )
    )

    val otherSecondMortgageProviderLiveData: LiveData<OneAppEditTextDisplayModel> =
        otherSecondMortgageProviderData

    private val btnData =
        MutableLiveData(
            OneAppButtonDisplayModel(
                name = getAppString("v4_al_buyer_mortgage_apply_mortInfo_done_btn"),
                status = OneAppButtonStatus.ENABLE
            )
        )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnData

    /**
     * Logs formData as JSON, then copies its six fields into a MortgageApplicationMortgage stored
     * under the bundle's serial number; a null formData gives all-null fields.
     */
    @Throws(MortgageLocalStorageException::class)
    fun saveFormDataToLocalCache() {
        Timber.d("form: ${Gson().toJson(formData.value)}")
        MortgageInformationFlowManager.saveMortgageInformation(
            bundle.serialNoAsInt,
            MortgageApplicationMortgage(
                loanAmount = formData.value?.loanAmount,
                loanRatio = formData.value?.loanRatio,
                loanTenor = formData.value?.loanTenor,
                secondMortgageProvider = formData.value?.secondMortgageProvider,
                secondMortgageProviderId = formData.value?.secondMortgageProviderId,
                secondMortgageProviderOther = formData.value?.secondMortgageProviderOther
            )
        )
    }

    /**
     * For amount, ratio and tenor, an error already on screen (such as a range error from a
     * finished timer) makes the form invalid, and an empty value gets the empty-field message. A
     * timer still counting down is not waited for. Example: loanAmount 500000 with no error
     * passes, while a null loanRatio gets the empty message and the result is false.
     */
    fun checkFormDataValid(): Boolean {
        var isValid = true
        with(formData.value) {
            if (loanAmountData.value?.errorMsg.isNullOrEmpty()) {
                if (this?.loanAmount == null) {
                    loanAmountData.value = loanAmountData.value?.copy(
                        errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg")
                    )
                    isValid = false
                }
            } else {
                isValid = false
            }
            if (loanRatioData.value?.errorMsg.isNullOrEmpty()) {
                if (this?.loanRatio == null) {
                    loanRatioData.value = loanRatioData.value?.copy(
                        errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg")
                    )
                    isValid = false
                }
            } else {
                isValid = false
            }
            if (loanTenorYearData.value?.errorMsg.isNullOrEmpty()) {
                if (this?.loanTenor == null) {
                    loanTenorYearData.value = loanTenorYearData.value?.copy(
                        errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg")
                    )
                    isValid = false
                }
            } else {
                isValid = false
            }
            // Provider checks run only when yes was chosen; id -1 marks the "other" entry, which
            // then also needs free text in secondMortgageProviderOther.
            if (this?.secondMortgageProvider == true) {
                if (this?.secondMortgageProviderId == null) {
                    secondMortgageProviderData.value = secondMortgageProviderData.value?.copy(
                        errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg")
                    )
                    isValid = false
                } else {
                    if (this?.secondMortgageProviderId == -1) {
                        if (this?.secondMortgageProviderOther == null) {
                            otherSecondMortgageProviderData.value =
                                otherSecondMortgageProviderData.value?.copy(
                                    errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_empty_error_msg")
                                )
                            isValid = false
                        }
                    }
                }

            }
            // Runs whatever the other checks found; an unanswered yes/no question shows its error
            // here but does not change the returned value.
            isShowSecondMortgageErrorLiveData.value = this?.secondMortgageProvider == null
        }
        return isValid
    }

    /**
     * Does nothing when nothing is saved for the serial number. Amount is shown with 0 decimals
     * and ratio with 2, and both get the same delayed range checks as typed input, so an
     * out-of-range saved value shows its error after a second. Tenor is restored as text without a
     * range check. Within this method only the second-mortgage answer and provider id are written
     * to formData; the other fields get display text only.
     */
    fun preFillData() {
        val savedData = MortgageLocalDataManager.getMortgage(
            bundle.serialNoAsInt
        )
        savedData?.let {
            loanAmountData.value = loanAmountData.value?.copy(
                inputValue = it.loanAmount?.convertToCurrencyString(defaultDigit) ?: ""
            )
            loanRatioData.value = loanRatioData.value?.copy(
                inputValue = it.loanRatio?.convertToCurrencyString(ratioDefaultDigit) ?: ""
            )
            scheduleLoanAmountValidation(
                loanAmount = savedData.loanAmount,
                purchasePrice = bundle.purchasePrice.toDouble()
            )
            scheduleLoanRatioValidation(
                loanRatio = savedData.loanRatio
            )
            loanTenorYearData.value = loanTenorYearData.value?.copy(
                inputValue = savedData.loanTenor.toStringOrEmpty()
            )
            // A null answer leaves the radio buttons in their initial state.
            when (savedData.secondMortgageProvider) {
                true -> selectSecondMortgageYes()
                false -> selectSecondMortgageNo()
                else -> {}
            }
            // Compares the saved id with provider codes as strings; when nothing matches, the
            // index is -1, and updateSelectedSecondMortgage then shows empty text and sets the
            // stored id to null.
            val selectedIndex =
                GlobalALData.mortgageProviderList.indexOfFirst { provider ->
                    provider.code == it.secondMortgageProviderId.toStringOrEmpty()
                }
            updateSelectedSecondMortgage(selectedIndex)
            otherSecondMortgageProviderData.value = otherSecondMortgageProviderData.value?.copy(
                inputValue = savedData.secondMortgageProviderOther
            )
        }
    }

    /**
     * Display text and id come from the same position in the global provider list, so
     * displaySecondMortgageList must keep its order. An index out of range gives empty text, a
     * hidden "other" field and a null id. Example: if index 3 has code "-1", the "other" field is
     * shown and formData stores id -1.
     */
    fun updateSelectedSecondMortgage(index: Int) {
        selectedSecondMortgageIndex = index
        clearErrorMsg(secondMortgageProviderData)
        secondMortgageProviderData.value = secondMortgageProviderData.value?.copy(
            inputValue = displaySecondMortgageList.getOrNull(index) ?: ""
        )
        showOtherSecondMortgageData.value =
            GlobalALData.mortgageProviderList.getOrNull(index)?.code?.toIntOrNull() == -1
        formData.value = formData.value?.copy(
            secondMortgageProviderId = GlobalALData.mortgageProviderList.getOrNull(
                index
            )?.code?.toIntOrNull()
        )
    }

    /**
     * Writes only when an error is shown, so a keystroke with no error does not trigger another
     * LiveData update.
     */
    fun clearErrorMsg(liveData: MutableLiveData<OneAppEditTextDisplayModel>) {
        if (liveData.value?.errorMsg.isNullOrEmpty().not()) {
            liveData.value = liveData.value?.copy(errorMsg = "")
        }
    }

    /**
     * Leaves the provider fields untouched, so a provider picked before switching to no and back
     * is cleared only by selectSecondMortgageNo.
     */
    private fun selectSecondMortgageYes() {
        secondMortgageData.value = secondMortgageData.value?.copy(
            isLeft = true
        )
        formData.value = formData.value?.copy(secondMortgageProvider = true)
        isShowSecondMortgageErrorLiveData.value = false
    }

    /**
     * Clears the provider display text and id. secondMortgageProviderOther in formData is not
     * reset here; only the display text of the "other" field is cleared.
     */
    private fun selectSecondMortgageNo() {
        secondMortgageData.value = secondMortgageData.value?.copy(
            isLeft = false
        )
        secondMortgageProviderData.value = secondMortgageProviderData.value?.copy(
            inputValue = null
        )
        otherSecondMortgageProviderData.value = otherSecondMortgageProviderData.value?.copy(
            inputValue = null
        )
        showOtherSecondMortgageData.value = false
        formData.value = formData.value?.copy(
            secondMortgageProvider = false,
            secondMortgageProviderId = null,
        )
        isShowSecondMortgageErrorLiveData.value = false
    }

    /**
     * The value is stored even when null, so clearing the field empties formData.loanAmount, and
     * in that case no check is scheduled. With focus, ratio = amount / price × 100 shown with 2
     * decimals, e.g. 600000 / 800000 × 100 = 75.00; without focus the ratio field is left alone.
     */
    fun onTextChangeLoanAmount(loanAmount: Double?, hasFocus: Boolean) {
        clearErrorMsg(loanAmountData)
        loanAmountDisposable?.dispose()
        formData.value = formData.value?.copy(loanAmount = loanAmount)

        if (loanAmount == null) return
        val purchasePrice = bundle.purchasePrice
        scheduleLoanAmountValidation(
            loanAmount = loanAmount,
            purchasePrice = purchasePrice.toDouble()
        )

        if (hasFocus) {
            loanRatioData.value = loanRatioData.value?.copy(
                inputValue = ((loanAmount / purchasePrice) * 100).convertToCurrencyString(
                    ratioDefaultDigit
                )
            )
        }
    }

    // Validates the loan amount one second after the last change
    private fun scheduleLoanAmountValidation(loanAmount: Double?, purchasePrice: Double) {
        // Errors when the amount is above the purchase price or negative; an amount equal to the
        // price, e.g. 800000 of 800000, passes.
        if (loanAmount == null) return
        loanAmountDisposable =
            Observable
                .timer(1L, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe {
                    if (loanAmount > purchasePrice || loanAmount < 0) {
                        loanAmountData.value = loanAmountData.value?.copy(
                            errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_amount_error_msg")
                        )
                    }
                }
        Timber.d("ratio : ${loanAmount / purchasePrice * 100}")
        Timber.d("ratio2 : ${loanAmount / purchasePrice * 100}")

    }

    /**
     * The reverse of onTextChangeLoanAmount: with focus, amount = price × ratio / 100 shown with 0
     * decimals, e.g. 800000 × 75.5 / 100 = 604000.
     */
    fun onTextChangeLoanAmountRatio(loanAmountRatio: Double?, hasFocus: Boolean) {
        clearErrorMsg(loanRatioData)
        loanRatioDisposable?.dispose()
        formData.value = formData.value?.copy(loanRatio = loanAmountRatio)
        if (loanAmountRatio == null) return
        scheduleLoanRatioValidation(loanAmountRatio)
        if (hasFocus) {
            val purchasePrice = bundle.purchasePrice
            loanAmountData.value = loanAmountData.value?.copy(
                inputValue = (purchasePrice * (loanAmountRatio / 100)).convertToCurrencyString(defaultDigit)
            )
        }
    }

    // Validates the loan-to-value ratio one second after the last change
    private fun scheduleLoanRatioValidation(loanRatio: Double?) {
        if (loanRatio == null) return
        loanRatioDisposable =
            Observable
                .timer(1L, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe {
                    // Values from 0 to 100 inclusive pass; 100.01 or -1 gets the ratio error.
                    if (loanRatio > 100 || loanRatio < 0) {
                        loanRatioData.value = loanRatioData.value?.copy(
                            errorMsg = getAppString("v4_al_buyer_mortgage_apply_mortInfo_loanToValue_ratio_error_msg")
                        )
                    }
                }
    }

    /**
     * Text that is not an integer gives a null tenor, which schedules no check and clears
     * formData.loanTenor. The allowed range is min to max inclusive, by default 1 to 30; e.g. 35
     * gets the max-year message and 0 the min-year one.
     */
    fun onTextChangeLoanTenorYear(loanTenorYear: String?) {
        clearErrorMsg(loanTenorYearData)
        loanTenorDisposable?.dispose()
        val loanTenor = loanTenorYear?.toIntOrNull()
        loanTenor?.let {
            loanTenorDisposable =
                Observable
                    .timer(1L, TimeUnit.SECONDS)
                    .compose(applySchedulers())
                    .subscribe {
                        if (loanTenor > maxLoanTenorYear) {
                            loanTenorYearData.value = loanTenorYearData.value?.copy(
                                errorMsg = String.format(
                                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_maxYear_error_msg"),
                                    maxLoanTenorYear
                                )
                            )
                        } else if (loanTenor < minLoanTenorYear) {
                            loanTenorYearData.value = loanTenorYearData.value?.copy(
                                errorMsg = String.format(
                                    getAppString("v4_al_buyer_mortgage_apply_mortInfo_loan_tenor_minYear_error_msg"),
                                    minLoanTenorYear
                                )
                            )
                        }
                    }
        }
        // Stored after the timer is set up and regardless of the range result, so an out-of-range
        // tenor is still saved unless checkFormDataValid sees its error.
        formData.value = formData.value?.copy(loanTenor = loanTenor)
    }

    /**
     * Empty text is stored as null, so checkFormDataValid treats a cleared "other" field as
     * missing.
     */
    fun onTextChangeOtherSecondMortgage(otherValue: String?) {
        clearErrorMsg(otherSecondMortgageProviderData)
        formData.value = formData.value?.copy(
            secondMortgageProviderOther = otherValue?.ifEmpty { null }
        )
    }

    /**
     * Recomputed from the global list on each access, in the list's order, so an index here points
     * to the same provider as in GlobalALData.mortgageProviderList.
     */
    val displaySecondMortgageList
        get() = GlobalALData.mortgageProviderList.map { it.name }

    /**
     * Falls back to 1 when the system variable is missing or not an integer.
     */
    private val minLoanTenorYear: Int
        get() = GlobalOneAppData.oneAppSystemVariable?.al_buyer_mortgage_application_loan_tenor_min_year?.toIntOrNull()
            ?: 1
    /**
     * Falls back to 30 when the system variable is missing or not an integer.
     */
    private val maxLoanTenorYear: Int
        get() = GlobalOneAppData.oneAppSystemVariable?.al_buyer_mortgage_application_loan_tenor_max_year?.toIntOrNull()
            ?: 30

    companion object {
        /**
         * Decimal digits passed to convertToCurrencyString: 0 for loan amounts, 2 for ratios.
         */
        const val defaultDigit = 0
        const val ratioDefaultDigit = 2
        const val ACTION_BUTTON_CLICK_SECOND_MORTGAGE = "ACTION_BUTTON_CLICK_SECOND_MORTGAGE"
    }
}
