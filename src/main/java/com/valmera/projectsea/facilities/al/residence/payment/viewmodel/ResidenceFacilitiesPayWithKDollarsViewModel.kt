/*
 * Drives the confirm-payment screen for paying a residence facility fee with K-dollars. A button
 * click writes the continue action into buttonClickLiveData, which the button display model maps
 * to a loading state. The click then builds a request from the bundle and a global system variable
 * and runs it through PayWithKDollarsUseCase. Every finished attempt resets the action, so the
 * button returns to enabled or disabled based on the balance. Success is sent on
 * onPayWithKDollarSuccess and failures on errorFlow.
 */
package com.valmera.projectsea.facilities.al.residence.payment.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesPayWithKDollarsRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesKDollarBundle
import com.valmera.projectsea.facilities.al.residence.payment.usecase.PayWithKDollarsUseCase

import kotlin.math.ceil

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class ResidenceFacilitiesPayWithKDollarsViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ResidenceFacilitiesKDollarBundle,
    private val errorHandler: ErrorHandler,
    private val payWithKDollarsUseCase: PayWithKDollarsUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Holds the last button action and is the only source for actionButtonDisplayModelLiveData;
     * any value other than the continue action means idle.
     */
    val buttonClickLiveData: SingleLiveData<String> by lazy { SingleLiveData() }
    val errorFlow = SingleLiveData<Result<Unit>>()
    /**
     * Emitting suspends, hence the coroutine launches below. With no replay, a success emitted
     * while nothing collects is lost.
     */
    private val mutableSuccessFlow = MutableSharedFlow<Unit>()
    val onPayWithKDollarSuccess: SharedFlow<Unit> = mutableSuccessFlow.asSharedFlow()

    /**
     * Seeds an idle value so the mapped button state starts as enabled or disabled rather than
     * having no value.
     */
    init {
        buttonClickLiveData.value = ""
    }

    private fun resetButtonClickLiveData() {
        buttonClickLiveData.value = ""
    }

    // Loading while a payment is in progress; otherwise enabled only when the K-dollar balance covers the fee.
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        buttonClickLiveData
            .map { action ->
                if (action == ACTION_CONTINUE_PAY_WITH_K_DOLLARS) {
                    OneAppButtonDisplayModel(
                        getAppString("v4_al_facilities_reservation_confirmPayment_next_btn"),
                        OneAppButtonStatus.LOADING
                    )
                } else {
                    // A missing balance counts as zero, so the button stays disabled for any fee
                    // above zero.
                    val kBalance: Int =
                        bundle.pointBalance.kDollarBalance ?: 0

                    // The fee is rounded up to whole K-dollars before comparing: a fee of 12.3
                    // needs 13, so a balance of 12 disables the button and 13 enables it.
                    return@map if (kBalance >= ceil(bundle.fee).toInt()) {
                        OneAppButtonDisplayModel(
                            getAppString("v4_al_facilities_reservation_confirmPayment_next_btn"),
                            OneAppButtonStatus.ENABLE
                        )
                    } else {
                        OneAppButtonDisplayModel(
                            getAppString("v4_al_facilities_reservation_confirmPayment_next_btn"),
                            OneAppButtonStatus.DISABLE
                        )
                    }
                }
            }
    /**
     * Uses the same rounded-up amount that payWithKDollars sends as kAmount, so the shown K-dollar
     * figure matches the charge.
     */
    val convertedKDollar: String
        get() = ceil(bundle.fee).convertToCurrencyString(0) ?: ""

    /**
     * Unlike convertedKDollar, this shows the unrounded fee with two decimals inside the localized
     * price format.
     */
    val displayFee: String
        get() = String.format(
            getAppString("v4_al_facilities_reservation_confirmPayment_price_format"),
            bundle.fee.convertToCurrencyString(2) ?: ""
        )

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Set before the request starts so the button shows loading at once;
                // payWithKDollars or its doFinally puts it back.
                buttonClickLiveData.value = ACTION_CONTINUE_PAY_WITH_K_DOLLARS
                payWithKDollars()
            }
        }

    private fun payWithKDollars() {
        // Without a member number no request is made and the button returns to its idle state,
        // with no error reported.
        val kdpMemberNumber = bundle.kdpUser.apiUser?.kdpMemberNumber ?: return resetButtonClickLiveData()

        val facilityId = bundle.facilityId
        val kAmount = ceil(bundle.fee).toInt()
        // The bonus is the global system variable parsed as an Int; a missing or non-numeric value
        // also aborts silently with a reset.
        val bonus = GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus?.toIntOrNull() ?: return resetButtonClickLiveData()
        val unitId = bundle.unitId

        val request = ALResidenceFacilitiesPayWithKDollarsRequest(
            kdpMemberNumber,
            kAmount,
            bonus,
            unitId,
            facilityId
        )

        // The subscription joins compositeDisposable from BaseViewModel, and doFinally resets the
        // button after success, error or disposal.
        compositeDisposable.add(
            payWithKDollarsUseCase(request)
                .compose(applySingleSchedulers())
                .doFinally { resetButtonClickLiveData() }
                .subscribe(
                    {
                        viewModelScope.launch {
                            mutableSuccessFlow.emit(Unit)
                        }
                    },
                    { error ->
                        viewModelScope.launch {
                            // The handler's result is wrapped by toResult and set on errorFlow
                            // inside viewModelScope, which runs on the main thread as setting
                            // LiveData.value requires.
                            errorFlow.value = errorHandler.extraError(error).toResult()
                        }
                    }
                )
        )
    }

    companion object {
        /**
         * Button action marking a payment in progress; the button mapping compares
         * buttonClickLiveData against it.
         */
        const val ACTION_CONTINUE_PAY_WITH_K_DOLLARS = "ACTION_CONTINUE_PAY_WITH_K_DOLLARS"
    }
}
