/*
 * Backs a confirmation screen where the user pays a management-fee bill with KDollar. The bill
 * item, user and property come from the bundle and are exposed as LiveData. The amount set through
 * updateSpendKDollarAmount drives the button state and is sent by settlePayment. settlePayment
 * toggles the loading flag around the settle request, then posts either a success event or an
 * error result.
 */
package com.valmera.projectsea.managementfee.al.confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.managementfee.al.confirm.ALManagementFeeConfirmPaymentBundle
import com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem
import com.valmera.projectsea.managementfee.al.confirm.usecase.ALSettleManagementFeeByKDollarUseCase

class ALManagementFeeConfirmPaymentViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALManagementFeeConfirmPaymentBundle,
    private val errorHandler: ErrorHandler,
    private val settleManagementFeeByKDollarUseCase: ALSettleManagementFeeByKDollarUseCase
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Lazy, so the string is looked up on first use. It starts as DISABLE, so the button stays
     * disabled until the amount is positive.
     */
    private val defaultButtonDisplayModel by lazy {
        OneAppButtonDisplayModel(
            getAppString("v4_al_mgmtFee_confirmPayment_useKDollar_btn"),
            OneAppButtonStatus.DISABLE
        )
    }

    private val buttonDisplayModel get() = defaultButtonDisplayModel

    private val _spendKDollarAmount = MutableLiveData(0)
    val spendKDollarAmount: LiveData<Int> = _spendKDollarAmount

    private val _isLoading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _isLoading

    private val _buttonDisplayModel = MutableLiveData(buttonDisplayModel)

    // The button state is always derived from the default model, not from the combined source value
    val buttonModelLiveData = _buttonDisplayModel.combine(_isLoading, spendKDollarAmount) { _, isLoading, amount ->
        when {
            // Loading is checked first: while a settle request runs, the button shows LOADING even
            // if the amount is positive.
            isLoading == true -> buttonDisplayModel.copy(status = OneAppButtonStatus.LOADING)
            // A null, zero or negative amount falls through to the default DISABLE state. For
            // example, 0 gives DISABLE and 150 gives ENABLE.
            amount != null && amount > 0 -> buttonDisplayModel.copy(status = OneAppButtonStatus.ENABLE)
            else -> buttonDisplayModel
        }
    }

    /**
     * Seeded once from the bundle; nothing in this class posts a new value.
     */
    private val _managementFeeItemLiveData = MutableLiveData(bundle.billItem)
    val managementFeeItemLiveData: LiveData<ALManagementFeePaymentBillItem> = _managementFeeItemLiveData

    private val _kdpUserLiveData = MutableLiveData(bundle.user)
    val kdpUserLiveData: LiveData<KDPUser> = _kdpUserLiveData

    private val _propertyLiveData = MutableLiveData(bundle.alUserProperty)
    val propertyLiveData: LiveData<ALUserProperty> = _propertyLiveData

    private val _convertRatingLiveData = MutableLiveData(
        getAppString("v4_al_mgmtFee_confirmPayment_kDollar_conversion_rate")
    )
    private val convertRatingLiveData: LiveData<String> = _convertRatingLiveData
    val convertRating: LiveData<String>
        get() = convertRatingLiveData

    // Event
    private val _onSettlePaymentSuccessLiveData = SingleLiveData<Unit>()
    private val onSettlePaymentSuccessLiveData: LiveData<Unit> = _onSettlePaymentSuccessLiveData
    val onSettlePaymentSuccess: LiveData<Unit>
        get() = onSettlePaymentSuccessLiveData

    // Error
    private val _errorLiveData = MutableLiveData<Result<Unit>>()
    val errorLiveData: MutableLiveData<Result<Unit>> get() = _errorLiveData

    /**
     * Loading becomes true on subscribe and returns to false in doFinally, after success, error or
     * disposal. The button then falls back to its amount-based state. The subscription joins
     * compositeDisposable.
     */
    fun settlePayment() {
        // A missing API user or member number is sent as an empty string, and a null amount is
        // sent as 0. The amount is read when the call is made, so the last
        // updateSpendKDollarAmount value is used.
        settleManagementFeeByKDollarUseCase.invoke(bundle.user.apiUser?.kdpMemberNumber.orEmpty(), spendKDollarAmount.value ?: 0, bundle.alUserProperty.unitId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { _isLoading.value = true }
            .doFinally { _isLoading.value = false }
            .subscribe(
                { _onSettlePaymentSuccessLiveData.value = Unit },
                { _errorLiveData.value = errorHandler.extraError(it).toResult() }
            ).run(compositeDisposable::add)
    }

    /**
     * Sets the amount without validation; any positive value enables the button.
     */
    fun updateSpendKDollarAmount(amount: Int) {
        _spendKDollarAmount.value = amount
    }
}
