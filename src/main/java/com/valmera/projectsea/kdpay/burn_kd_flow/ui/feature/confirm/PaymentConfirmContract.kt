/*
 * Defines the payment-confirmation screen's contract: one immutable State, the Events that can
 * reach the screen, and the one-shot Effects it can produce. Events are either button taps or API
 * outcomes. Each success outcome carries a response type that the navigation Effect of the same
 * type passes on, and a failure carries an optional exception for the error dialog.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm

import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewSideEffect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewState
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze

class PaymentConfirmContract {
    /**
     * The three amounts are plain strings, so nothing here checks that remainingBalance equals
     * currentBalance minus spentAmount. The previews hold 2100, 100 and 2000.
     */
    data class State(
        val spentAmount: String,
        val currentBalance: String,
        val remainingBalance: String,
        val branchName: String,
        val branchIcon: String?,
        val isLoading: Boolean,
        val isDisabledBackButton: Boolean
    ) : ViewState {
        /**
         * The three preview builders share every value except branchIcon (a URL or null) and
         * isLoading.
         */
        companion object {
            fun previewDummyData(): State = State(
                spentAmount = "100",
                currentBalance = "2100",
                remainingBalance = "2000",
                branchName = "Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop",
                branchIcon = "https://dummyimage.com/80x36/c2c2c2/fff",
                isLoading = false,
                isDisabledBackButton = false
            )

            fun previewDummyDataNoMerchantIcon(): State = State(
                spentAmount = "100",
                currentBalance = "2100",
                remainingBalance = "2000",
                branchName = "Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop",
                branchIcon = null,
                isLoading = false,
                isDisabledBackButton = false
            )

            fun previewDummyDataWithLoading(): State = State(
                spentAmount = "100",
                currentBalance = "2100",
                remainingBalance = "2000",
                branchName = "Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop Demo Shop",
                branchIcon = null,
                isLoading = true,
                isDisabledBackButton = false
            )
        }
    }


    sealed class Event : ViewEvent {
        object OnClickBackButton : Event()
        object OnClickConfirmButton : Event()

        /**
         * The confirm success response reappears unchanged in Navigation.ToConfirmResult.
         */
        class OnBurnPayCodeConfirmApiSuccess(val response: KDPayBurnPayCodeConfirm) : Event()

        /**
         * The freeze success response has its own event and maps to Navigation.ToFreezeResult.
         */
        class OnTransactionFreezeApiSuccess(val response: KDPayTransactionFreeze) : Event()

        /**
         * The exception may be null, so a failure event can arrive with no cause attached.
         */
        class OnApiFailed(val exception: Exception?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            object BackPrevious : Navigation()

            /**
             * The callback defaults to null, so a dialog can be shown with no follow-up action.
             */
            data class ShowErrorDialog(val exception: Exception?, val callback: (() -> Unit)? = null) :
                Navigation()

            data class ToFreezeResult(val response: KDPayTransactionFreeze) : Navigation()

            data class ToConfirmResult(val response: KDPayBurnPayCodeConfirm) : Navigation()

            /**
             * Separate from BackPrevious, which returns only one step.
             */
            object ExitKDPay : Navigation()
        }
    }
}
