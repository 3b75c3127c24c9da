/*
 * Drives the screen where a user enters how many K-Dollars to spend at a branch in the burn flow,
 * turning UI events into state updates and navigation effects. Construction dispatches a page-init
 * event built from the injected validate data, which fills the state with the branch, balance and
 * per-transaction cap. Each amount edit is checked against that state and the minimum spend, which
 * sets the error key and the confirm button. Confirming picks the fixed or typed amount, logs
 * analytics and navigates to pay-code validation with the same validate data.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.Effect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.KDPayPayWithKDollarEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.KDPayTransactionViewState
import com.valmera.projectsea.kdpay.model.KDPayBranch
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class KDPayBurnKDollarViewModel(val app: Application, private val kdpayBurnPayCodeValidate: KDPayBurnPayCodeValidate) :
    BaseComposeViewModel<KDPayPayWithKDollarEvent, KDPayTransactionViewState, Effect>() {

    /**
     * Read once when the view model is built, so later changes to the global minimum do not affect
     * an open screen.
     */
    private val minimumAmount = BigDecimal(GlobalOneAppData.useKDollarMinimumAmount)

    /**
     * Resolved from Koin on first use, which happens inside the two log functions.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> = KoinJavaComponent.inject(AnalyticsTracker::class.java)
    private val analyticsTracker: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    /**
     * Events are handled in the order they arrive; events that are not matched fall through to the
     * empty else branch.
     */
    override fun handleEvents(event: KDPayPayWithKDollarEvent) {
        when (event) {
            is KDPayPayWithKDollarEvent.OnBurnPageInit -> {
                // This builds a whole new state rather than a copy, so fields not passed here
                // (such as the entered amount and error key) take the state class defaults.
                setState {
                    KDPayTransactionViewState(
                        payable = event.pageData.branch.name,
                        transactionIdForDisplay = event.pageData.displayTransId,
                        payableUrl = event.pageData.branch.iconPath ?: "",
                        userBalanceDisplay = event.pageData.kDollarBalance.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd() ?: "",
                        userBalance = event.pageData.kDollarBalance,
                        transactionCapAmount = event.pageData.perTransactionKdLimit?.toString() ?: "",
                        transactionCapAmountForDisplay = event.pageData.perTransactionKdLimit?.toString()?.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd() ?: "",
                        showTransactionId = event.pageData.displayTransId.isNotEmpty(),
                        showKDollarConversionRate = true,
                        isLoading = false,
                        confirmButtonEnabled = event.pageData.isFixedKDAmount,
                        showKDollarLimitation = event.pageData.perTransactionKdLimit != null,
                        hasReturnKDollarCapLimit = event.pageData.perTransactionKdLimit != null,
                        showErrorMsg = false,
                        branchOriginal = event.pageData.branch,
                        flowType = KDPayFlow.BURN,
                        fixedKDAmount = event.pageData.fixedKDAmount,
                        isFixedKDAmount = event.pageData.isFixedKDAmount
                    )
                }
                // The screen-view event is logged inside the effect lambda, just before it returns
                // the init-success effect.
                setEffect {
                    logScreenView(event.pageData.branch.name, event.pageData.displayTransId)
                    Effect.Navigation.OnPageInitSuccess
                }
            }
            is KDPayPayWithKDollarEvent.OnSpendAmountChanged -> {
                // Validation runs in a coroutine and reads the current state, so it relies on the
                // page-init state having already set the balance and cap strings.
                viewModelScope.launch {
                    var errorMsg = ""
                    var amountCapErr = false
                    try {
                        // An empty field skips parsing entirely and goes to the else branch, which
                        // disables confirm and shows no error.
                        if (event.updatedValue.isNotEmpty()) {
                            val updateTemp = event.updatedValue
                            // A non-numeric entry, or a balance string that cannot be parsed,
                            // throws here and ends in the catch block's error dialog.
                            val kdUse = BigDecimal(updateTemp)
                            val userBalance = viewState.value.userBalance
                            val userCap = viewState.value.transactionCapAmount

                            // Check the entered amount against balance, minimum spending and per-transaction cap
                            if (kdUse > BigDecimal(userBalance)) {
                                // Checks run in order and the first match wins. Example with
                                // balance 50, minimum 10 and cap 30: input 60 gives the
                                // insufficient-balance key, 5 gives the minimum key, 40 gives the
                                // cap-exceeded key, and 20 passes.
                                errorMsg = "v5_kd_pay_insufficient_kdollar_warning"
                                amountCapErr = true
                            } else if (kdUse < minimumAmount) {
                                errorMsg = "v5_kd_pay_minimum_spending_warning"
                                amountCapErr = true
                            } else if (viewState.value.hasReturnKDollarCapLimit && kdUse > BigDecimal(userCap)) {
                                // The cap string is parsed only when a cap exists, because the
                                // page-init state leaves it empty when the limit is null.
                                errorMsg = "v5_kd_pay_kdollar_exceeded_warning"
                                amountCapErr = true
                            } else if (kdUse > minimumAmount && kdUse <= BigDecimal(userBalance)){
                                amountCapErr = false
                            }
                            // An error hides the cap hint and conversion rate and disables
                            // confirm. A passing value shows them again and enables confirm.
                            setState {
                                copy(
                                    showKDollarLimitation = hasReturnKDollarCapLimit && !amountCapErr,
                                    showErrorMsg = amountCapErr,
                                    inputAmount = updateTemp,
                                    confirmButtonEnabled = !amountCapErr,
                                    showKDollarConversionRate = !amountCapErr,
                                    errorMsgKey = errorMsg,
                                )
                            }
                        } else {
                            setState {
                                copy(
                                    showKDollarLimitation = hasReturnKDollarCapLimit && !amountCapErr,
                                    showErrorMsg = amountCapErr,
                                    inputAmount = event.updatedValue,
                                    confirmButtonEnabled = false,
                                    errorMsgKey = errorMsg,
                                    showKDollarConversionRate = !amountCapErr
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in parsing or validation is shown as a generic error dialog;
                        // the caught exception is not passed on.
                        setEffect {
                            Effect.Navigation.ShowErrorDialog(Exception(), null)
                        }
                    }
                }
            }
            is KDPayPayWithKDollarEvent.OnConfirmButtonClick -> {
                // The amount is worked out before the coroutine starts, so state changes during
                // the delay do not change what is sent. A fixed amount that is null is sent as
                // "0".
                var amount = ""
                if (viewState.value.isFixedKDAmount){
                    amount = (viewState.value.fixedKDAmount ?: 0).toString()
                }
                else{
                    amount = viewState.value.inputAmount
                }
                viewModelScope.launch {
                    delay(100)
                    setEffect {
                        // Merchant name and transaction id come from the constructor's validate
                        // data, not from the view state.
                        logKdPayContinue(
                            kdpayBurnPayCodeValidate.branch.name, amount.toInt(), kdpayBurnPayCodeValidate.displayTransId
                        )
                        Effect.Navigation.ToBurnPayCodeValidate(amount, kdpayBurnPayCodeValidate)
                    }
                }
            }
            is KDPayPayWithKDollarEvent.OnClickBackButton -> {
                // Only emits the effect; state is left unchanged.
                setEffect { Effect.Navigation.BackPrevious }
            }
            is KDPayPayWithKDollarEvent.OnClearAmountFromBackstack -> {
                // Clears the typed amount when returning to this screen. Error and hint flags keep
                // their last values until the next amount change.
                setState {
                    copy(
                        confirmButtonEnabled = false,
                        inputAmount = "",
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * This runs after the property initialisers above, so the minimum amount and the lazy tracker
     * already exist when the init event is handled.
     */
    init {
        handleEvents(KDPayPayWithKDollarEvent.OnBurnPageInit(kdpayBurnPayCodeValidate))
    }

    /**
     * Placeholder state that holds until the init event replaces it, with confirm disabled and
     * every display string empty.
     */
    override fun setInitialState(): KDPayTransactionViewState {
        return KDPayTransactionViewState(
            flowType = KDPayFlow.BURN,
            payable = "",
            payableUrl = "",
            transactionIdForDisplay = "",
            userBalanceDisplay = "",
            userBalance = "",
            showErrorMsg = false,
            showTransactionAmountFormatted = false,
            showTransactionId = false,
            showKDollarConversionRate = false,
            isLoading = false,
            confirmButtonEnabled = false,
            transactionCapAmount = "",
            showKDollarLimitation = false,
            errorMsgKey = "",
            branchOriginal = KDPayBranch("", null)
        )
    }

    /**
     * Records the continue action with the screen location, the current mall sub-location, the
     * burn type, the merchant and transaction, and the amount spent as an integer.
     */
    fun logKdPayContinue(merchantName: String?, kdSpend: Int, transactionId: String?) {
        analyticsTracker.logEvent("kd_pay_continue") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("kdpay_type", AnalyticsValue.KDpayType.BURN.keyLogValue)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
            putParamInt("kd_spent", kdSpend)
        }
    }


    /**
     * Records a screen view under a fixed screen name, with the same location, burn-type, merchant
     * and transaction parameters as the continue event.
     */
    fun logScreenView(merchantName: String?, transactionId: String?) {
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_name", "kdpay-paykd")
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("kdpay_type", AnalyticsValue.KDpayType.BURN.keyLogValue)
            putParamString("merchant_name", merchantName)
            putParamString("transaction_id", transactionId)
        }
    }
}
