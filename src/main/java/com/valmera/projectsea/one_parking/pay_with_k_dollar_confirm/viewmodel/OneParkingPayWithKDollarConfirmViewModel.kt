/*
 * Drives the screen that confirms paying for parking hours with K Dollars. Display strings are
 * derived once from the bundle when the view model is built. A confirm click switches the loading
 * state, calls the use case, and clears the loading state when the call returns. It then routes to
 * the success page only when a response arrives. Failures are published as error results instead
 * of being thrown.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemFreeParkingUsingKDollarResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.model.OneParkingPayWithKDollarConfirmBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase.OneParkingPayWithKDollarConfirmUseCase
import com.valmera.projectsea.one_parking.pay_with_k_dollar_success.model.OneParkingPayWithKDollarSuccessBundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Every display value comes from the bundle, so the bundle must hold the chosen hours, the chosen
 * K Dollar amount and the member's balance before this is built.
 */
class OneParkingPayWithKDollarConfirmViewModel(app: Application,
                                               schedulerProvider: SchedulerProvider,
                                               private val curMallCode: OneParkingMall,
                                               val bundle: OneParkingPayWithKDollarConfirmBundle,
                                               private val usecase: OneParkingPayWithKDollarConfirmUseCase,
                                               ): BaseViewModel(app, schedulerProvider) {
    private val logTag = "PayWithKDollarConfirm"
    /**
     * With no replay, an error emitted while errorFlow has no active observer is not stored for
     * later observers.
     */
    private val errorEvents: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    private val errorLiveData: LiveData<Result<Unit>> = errorEvents.asLiveData()
    val errorFlow: LiveData<Result<Unit>> get() = errorLiveData
    /**
     * A single flag drives both the loading LiveData and the confirm button's status, so the two
     * always agree.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    private val payParkingFeeHour: String = bundle.selectedHour.toString()
    val payParkingFeeHourDisplay: String get() = payParkingFeeHour
    /**
     * Values of 1 or less take the singular unit, so 1 gives "hour" and 0 also gives the singular
     * unit, while 2 gives the plural.
     */
    val payParkingFeeHourDisplayUnit: String = if (bundle.selectedHour <= 1) getAppString("v5_k11_parkingV3_payWithKDollar_confirmation_hour_unit") else getAppString("v5_k11_parkingV3_payWithKDollar_confirmation_hours_unit")
    val payParkingFeeEquivalentDisplay: String = String.format(getAppString("v5_k11_parkingV3_payWithKDollar_confirmation_equivalent_lbl"), bundle.selectedKDollar)
    /**
     * A null result from the currency conversion becomes an empty string, so the view always gets
     * a non-null value.
     */
    val myKDollarBalanceDisplay: String = bundle.memberKDollar.convertToCurrencyString() ?: ""
    val amountToBeSpentDisplay: String = bundle.selectedKDollar.convertToCurrencyString() ?: ""
    /**
     * The balance after spending is computed here, for example 500 minus 200 gives 300 before
     * formatting.
     */
    val myRemainingBalance: String = (bundle.memberKDollar - bundle.selectedKDollar).convertToCurrencyString() ?: ""

    /**
     * Maps the loading flag to the button status: true gives LOADING and false gives ENABLE.
     */
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = loadingState.map { isLoading ->
        OneAppButtonDisplayModel(getAppString("v5_k11_parkingV3_payWithKDollar_confirmation_confirm_btn"), if (isLoading) OneAppButtonStatus.LOADING else OneAppButtonStatus.ENABLE, "button_payByKdConfirm_confirm")
    }.asLiveData()
    val onClickConfirmListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            onClickConfirm()
        }
    }

    val routeToPayWithKDollarSuccessPage = SingleLiveData<OneParkingPayWithKDollarSuccessBundle>()

    private fun onClickConfirm() {
        // Set before the coroutine starts so the button shows loading at once.
        loadingState.value = true
        viewModelScope.launch {
            val response = postRedeemFreeParking()
            // Reached on both success and failure, because postRedeemFreeParking catches
            // exceptions and returns null instead.
            loadingState.value = false
            Timber.d("$logTag onClickConfirm: $response")
            // A null response means the error was already published, so navigation is skipped.
            response?.let {
                routeToPayWithKDollarSuccessPage.value = OneParkingPayWithKDollarSuccessBundle(bundle.currentMyCar, bundle.selectedKDollar, bundle.selectedHour)
            }
        }
    }

    // Returns null on failure after publishing the error to errorFlow.
    suspend fun postRedeemFreeParking() : K11OneParkingRedeemFreeParkingUsingKDollarResponse? {
        return try {
            // The mall and epan are taken from the current car, and each falls back to an empty
            // string when the car is null. await suspends until the Rx call finishes.
            usecase.postOneParkingRedeemFreeParkingUsingKDollar(
                oneParkingMall = OneParkingMall.getParkingMallByMallCode(bundle.currentMyCar?.mall_code.orEmpty()),
                epanNo = bundle.currentMyCar?.epan_no.orEmpty(),
                kDollarHour = bundle.selectedHour,
                kDollar = bundle.selectedKDollar
            ).await()
        } catch (e: java.lang.Exception) {
            Timber.d("$logTag postOneParkingRedeemFreeParkingUsingKDollar: $e")
            // Emitted in its own coroutine so this function can return null without waiting for
            // the emission.
            viewModelScope.launch {
                errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(e)))
            }
            null
        }
    }
}
