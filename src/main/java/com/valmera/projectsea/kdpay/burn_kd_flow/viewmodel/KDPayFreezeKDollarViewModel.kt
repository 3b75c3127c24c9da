/*
 * Backs the K-Dollar amount entry page of the freeze flow, built around one validated transaction
 * passed in at construction. Creating the view model dispatches a page-init event that rebuilds
 * the whole view state from that transaction, logs a screen view and emits a page-ready effect.
 * Each edit of the amount runs an ordered chain of checks against balance, minimum,
 * per-transaction cap and transaction amount, and the result drives the confirm button, the hint
 * flags and the error key. Confirming reads the entered amount back from the shared view state,
 * logs a continue event and navigates with that amount and the constructor's transaction.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamFloat
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.BaseComposeViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.Effect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.KDPayPayWithKDollarEvent
import com.valmera.projectsea.kdpay.model.KDPayBranch
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The transaction passed in here feeds the page state at init and is also read again directly on
 * confirm.
 */
class KDPayFreezeKDollarViewModel(
    val app: Application,
    private val kdpayTransactionValidate: KDPayTransactionValidate,
) : BaseComposeViewModel<KDPayInputViewContract.KDPayPayWithKDollarEvent,
        KDPayInputViewContract.KDPayTransactionViewState,
        KDPayInputViewContract.Effect>() {
    /**
     * Computed once when the view model is created, so later changes to the global minimum are not
     * seen by this instance.
     */
    private val minimumKDollarAmount: BigDecimal = BigDecimal(GlobalOneAppData.useKDollarMinimumAmount)

    /**
     * Koin's lazy inject, so the tracker is resolved on first use inside one of the log methods.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    /**
     * Empty strings and false flags act as placeholders until the page-init event replaces the
     * whole state.
     */
    override fun setInitialState(): KDPayInputViewContract.KDPayTransactionViewState {
        return KDPayInputViewContract.KDPayTransactionViewState(
            flowType = KDPayFlow.FREEZE,
            payable = "",
            payableUrl = "",
            transactionIdForDisplay = "",
            referenceId = "",
            userBalanceDisplay = "",
            userBalance = "",
            transactionAmount = "",
            transactionAmountFormatted = "",
            showReferenceId = false,
            showTransactionId = false,
            showTransactionAmountFormatted = false,
            showKDollarConversionRate = false,
            isLoading = false,
            confirmButtonEnabled = false,
            transactionCapAmount = "",
            showKDollarLimitation = false,
            showErrorMsg = false,
            errorMsgKey = "",
            branchOriginal = KDPayBranch("", null),
        )
    }

    init {
        // Runs the init branch right away, so every instance starts loading its page state and
        // logging a screen view on creation.
        handleEvents(KDPayPayWithKDollarEvent.OnFreezePageInit(kdpayTransactionValidate))
    }

    override fun handleEvents(event: KDPayPayWithKDollarEvent) {
        when(event) {
            is KDPayPayWithKDollarEvent.OnClearAmountFromBackstack -> {
                // Only the input and the button are reset here; any error flag or error key from
                // an earlier edit is left as it was.
                setState {
                    copy(
                        confirmButtonEnabled = false,
                        inputAmount = "",
                    )
                }
            }
            is KDPayPayWithKDollarEvent.OnFreezePageInit -> {
                viewModelScope.launch {
                    val freezeValidate = event.pageData
                    val brandDetail = freezeValidate.branch
                    val merchantName = brandDetail.name
                    val merchantLogo = brandDetail.iconPath.orEmpty()
                    val transactionId = freezeValidate.displayTransId
                    // The formatted balance is only for display, with an empty fallback when
                    // formatting yields null; the raw string below is what the amount checks
                    // parse.
                    val balance = (freezeValidate.kDollarBalance.convertToCurrencyString() ?: "")
                    val balanceValue = freezeValidate.kDollarBalance.toString()
                    val returnCap = freezeValidate.perTransactionKdLimit
                    // With no cap the string stays empty, and both cap flags are false, so
                    // validation never parses it.
                    val returnCapString = returnCap?.toString().orEmpty()
                    val returnCapFormattedString = returnCap?.toString()?.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty()

                    // A null trxAmount means the amount is not fixed; the empty string then gives
                    // null in toBigDecimalOrNull during validation, which skips the amount check.
                    val transactionAmount = freezeValidate.trxAmount.orEmpty()
                    val transactionAmountFormatted = freezeValidate.trxAmount?.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd().orEmpty()
                    val referenceId = freezeValidate.referenceId

                    val isReferenceIdLabelVisible = referenceId.isNotEmpty()
                    val isTransactionIdLabelVisible = transactionId.isNotEmpty()

                    val isAmountIsFixed = freezeValidate.trxAmount != null

                    // The page state is rebuilt from the transaction data, not copied from the previous state
                    setState {
                        // A new state object replaces the old one, so any field not named here,
                        // such as inputAmount, takes the state class's default rather than a
                        // previous value.
                        KDPayInputViewContract.KDPayTransactionViewState(
                            flowType = KDPayFlow.FREEZE,
                            payable = merchantName,
                            payableUrl = merchantLogo,
                            transactionIdForDisplay = transactionId,
                            referenceId = freezeValidate.referenceId,
                            userBalanceDisplay = balance,
                            userBalance = balanceValue,
                            transactionAmount = transactionAmount,
                            transactionAmountFormatted = transactionAmountFormatted,
                            showReferenceId = isReferenceIdLabelVisible,
                            showTransactionId = isTransactionIdLabelVisible,
                            showTransactionAmountFormatted = isAmountIsFixed,
                            showKDollarConversionRate = true,
                            isLoading = false,
                            transactionCapAmount = returnCapString,
                            transactionCapAmountForDisplay = returnCapFormattedString,
                            showKDollarLimitation = (returnCap != null),
                            hasReturnKDollarCapLimit = (returnCap != null),
                            showErrorMsg = false,
                            branchOriginal = brandDetail,
                        )
                    }

                    // The screen view is logged while building the effect; "12.5" logs 12.5f, and
                    // a null or unparsable amount logs 0.0f.
                    setEffect {
                        val initAdjustAmount = freezeValidate.trxAmount?.toFloatOrNull() ?: 0.0f
                        logScreenViewEvent(merchantName, initAdjustAmount, transactionId)
                        Effect.Navigation.OnPageInitSuccess
                    }
                }
            }
            is KDPayPayWithKDollarEvent.OnConfirmButtonClick -> {
                viewModelScope.launch {

                    // The input amount is read from state only after this 100 ms pause, so it
                    // reflects whatever state is current at that point.
                    delay(100)

                    val kdSpentAmount = viewState.value.inputAmount

                    setEffect {
                        // Merchant, id and total come from the constructor's transaction, not from
                        // the view state.
                        val merchantName = kdpayTransactionValidate.branch.name
                        // Only whole numbers parse here: "50" logs 50, while "50.5" or "" logs 0,
                        // though the navigation below still gets the raw string.
                        val kdSpend = kdSpentAmount.toIntOrNull() ?: 0
                        val transactionId = kdpayTransactionValidate.displayTransId
                        val totalSpending = kdpayTransactionValidate.trxAmount?.toFloatOrNull() ?: 0f

                        logContinueEvent(
                            merchantName,
                            kdSpend,
                            transactionId,
                            totalSpending,
                        )


                        // The unparsed input string is handed on unchanged together with the
                        // original transaction.
                        Effect.Navigation.ToTransactionValidate(
                            kdSpentAmount,
                            kdpayTransactionValidate
                        )
                    }
                }

            }
            is KDPayPayWithKDollarEvent.OnSpendAmountChanged -> {
                viewModelScope.launch {
                    // These defaults stand unless a check below fails, including for empty input.
                    var error = false
                    var warningStr = ""
                    val updatedValue = event.updatedValue
                    try {
                        // Empty input disables confirm but shows no error, with the conversion
                        // rate visible.
                        if (updatedValue.isNotEmpty()) {

                            // Non-numeric input makes BigDecimal throw, which skips the state
                            // update and lands in the catch below.
                            val kDollarAmount = BigDecimal(updatedValue)
                            val userBalance = viewState.value.userBalance
                            val kdTransactionCap = viewState.value.transactionCapAmount
                            val transactionAmount = viewState.value.transactionAmount.toBigDecimalOrNull()
                            val hasReturnKdollarLimit = viewState.value.hasReturnKDollarCapLimit

                            // The first failing check wins. With balance 100, minimum 10, cap 50
                            // and a transaction of 30, input 120 gives the insufficient warning, 5
                            // the minimum warning, 60 the cap warning, 40 the larger-than-amount
                            // warning, and 20 passes.
                            if (kDollarAmount > BigDecimal(userBalance)) {
                                warningStr = "v5_kd_pay_insufficient_kdollar_warning"
                                error = true
                            } else if (kDollarAmount < minimumKDollarAmount) {
                                warningStr = "v5_kd_pay_minimum_spending_warning"
                                error = true
                            } else if (hasReturnKdollarLimit && kDollarAmount > BigDecimal(kdTransactionCap)) {
                                warningStr = "v5_kd_pay_kdollar_exceeded_warning"
                                error = true
                            } else if(transactionAmount != null && kDollarAmount > transactionAmount) {
                                warningStr = "v5_kd_pay_kdollar_larger_than_amount_warning"
                                error = true
                            } else if (kDollarAmount > minimumKDollarAmount &&
                                kDollarAmount <= BigDecimal(userBalance)) {
                                error = false
                                warningStr = ""
                            }


                            // On error the conversion rate and cap hint are hidden and the error
                            // key is shown; the cap hint returns only when a cap exists and the
                            // input passes.
                            setState {
                                copy(
                                    confirmButtonEnabled = !error,
                                    showKDollarLimitation = hasReturnKDollarCapLimit && !error,
                                    showKDollarConversionRate = !error,
                                    showErrorMsg = error,
                                    errorMsgKey = warningStr,
                                    inputAmount = updatedValue,
                                )
                            }

                        } else {
                            // error is still false on this path, so the conversion rate stays
                            // visible and no message is shown.
                            setState {
                                copy(
                                    confirmButtonEnabled = false,
                                    showKDollarConversionRate = !error,
                                    showErrorMsg = error,
                                    errorMsgKey = warningStr,
                                    inputAmount = updatedValue,
                                    showKDollarLimitation = hasReturnKDollarCapLimit && !error
                                )
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception, including a failure to parse the stored balance, shows
                        // the error dialog with a fresh Exception rather than the caught one, and
                        // the state is left unchanged.
                        setEffect { Effect.Navigation.ShowErrorDialog(Exception(), null) }
                    }
                }
            }
            is KDPayPayWithKDollarEvent.OnClickBackButton -> {
                // Handled synchronously with no coroutine, unlike the other branches.
                setEffect { Effect.Navigation.BackPrevious }
            }
            else -> {}
        }
    }

    /**
     * Logged on confirm with the freeze type and the current app location; kd_spent is the
     * whole-number parse of the input, and total_spending is 0 when no fixed amount exists.
     */
    fun logContinueEvent(merchant_name: String, kd_spent: Int, transaction_id: String, total_spending: Float) {


        analyticsTracker.logEvent(
            name = "kd_pay_continue",
            params = {
                putParamString("screen_location", AppStyle.KDP.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("kdpay_type", AnalyticsValue.KDpayType.FREEZE.keyLogValue)
                putParamString("merchant_name", merchant_name)

                putParamString("transaction_id", transaction_id)

                putParamInt("kd_spent", kd_spent)
                putParamFloat("total_spending", total_spending)
            })

    }

    /**
     * Logged once per page init with a fixed screen name; total_spending carries the transaction
     * amount parsed as a float, or 0 when none is set.
     */
    fun logScreenViewEvent(merchant_name: String, total_spending: Float, transaction_id: String) {

        analyticsTracker.logEvent(
            name = "screen_view",
            params = {
                putParamString("screen_name", "kdpay-paykd")
                putParamString("screen_location", AppStyle.KDP.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("kdpay_type", AnalyticsValue.KDpayType.FREEZE.keyLogValue)

                putParamString("merchant_name", merchant_name)
                putParamFloat("total_spending", total_spending)

                putParamString("transaction_id", transaction_id)
            })

    }
}
