/*
 * Declares the pay-with-KDollar input screen's contract: the events the view sends, one immutable
 * state, and one-shot effects, built on the base ViewEvent, ViewState and ViewSideEffect types.
 * Page setup arrives through one of two init events, one per validate response type. Navigation
 * effects carry the spend amount and the server response onward.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewSideEffect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewState
import com.valmera.projectsea.kdpay.model.KDPayBranch
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

class KDPayInputViewContract {
    sealed class KDPayPayWithKDollarEvent : ViewEvent {
        /**
         * The typed amount arrives as raw String text, so no number parsing happens at this point.
         */
        data class OnSpendAmountChanged(val updatedValue: String) : KDPayPayWithKDollarEvent()

        object OnConfirmButtonClick : KDPayPayWithKDollarEvent()

        /**
         * Freeze and burn flows each have their own init event, typed by the validate response the
         * page was opened with.
         */
        data class OnFreezePageInit(val pageData: KDPayTransactionValidate) : KDPayPayWithKDollarEvent()
        data class OnBurnPageInit(val pageData: KDPayBurnPayCodeValidate) : KDPayPayWithKDollarEvent()
        object OnClickBackButton : KDPayPayWithKDollarEvent()
        object OnClearAmountFromBackstack : KDPayPayWithKDollarEvent()
    }


    /**
     * Every field except flowType has a default, so a state can be built from flowType alone.
     * Amounts and balances are Strings, often held twice as a raw value and a display value.
     */
    data class KDPayTransactionViewState(
        val flowType: KDPayFlow,
        val payable: String = "",
        val payableUrl: String = "",
        val transactionIdForDisplay: String = "",
        val referenceId: String = "",
        val userBalanceDisplay: String = "",
        val userBalance: String = "",
        val transactionAmount: String = "",
        val transactionAmountFormatted: String = "",
        val showReferenceId: Boolean = false,
        val showTransactionId: Boolean = false,
        val showTransactionAmountFormatted: Boolean = false,
        val showKDollarConversionRate: Boolean = false,
        val isLoading: Boolean = false,
        val confirmButtonEnabled: Boolean = false,
        val transactionCapAmount: String = "",
        val transactionCapAmountForDisplay: String = "",
        val showKDollarLimitation: Boolean = false,
        val hasReturnKDollarCapLimit: Boolean = false,
        val showErrorMsg: Boolean = false,
        val errorMsgKey: String = "",
        val inputAmount: String = "",
        val branchOriginal: KDPayBranch = KDPayBranch("", null),
        val isDisabledBackButton: Boolean = false,
        val fixedKDAmount: Int? = null,
        val isFixedKDAmount: Boolean = false
    ) : ViewState

    sealed class Effect : ViewSideEffect {

        sealed class Navigation : Effect() {
            /**
             * The callback defaults to null, so an error dialog can be raised without any
             * follow-up action.
             */
            data class ShowErrorDialog(val exception: Exception, val callback: (() -> Unit)? = null) :
                Navigation()

            data class ToFreezeResult(val response: KDPayTransactionFreeze) : Navigation()

            /**
             * The spend amount travels as a String beside the burn validate response.
             */
            data class ToBurnPayCodeValidate(
                val spendAmount: String,
                val response: KDPayBurnPayCodeValidate
            ) : Navigation()

            data class ToTransactionValidate(
                val spendAmount: String,
                val response: KDPayTransactionValidate
            ) : Navigation()

            data class ToConfirmResult(val response: KDPayBurnPayCodeConfirm) : Navigation()

            /**
             * These objects carry no data, so every use of one is the same instance.
             */
            object OnPageInitSuccess : Navigation()
            object BackPrevious : Navigation()
        }
    }
}
