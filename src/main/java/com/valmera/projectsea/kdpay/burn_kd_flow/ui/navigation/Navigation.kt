/*
 * Holds the string constants for the KD pay navigation graph: Routes names the destinations, and
 * RoutesArgs names keys for passing values between destinations through back stack saved state.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

object Navigation {

    object Routes {
        const val PRE_LOADING = "pre_loading"

        // BURN FLOW
        const val BURN_ENTRANCE = "burn_flow_entrance"
        const val BURN_PAY_CODE_CONFIRM = "burn_pay_code_confirm"
        const val BURN_PAY_CODE_CONFIRM_RESULT = "burn_pay_code_confirm_result"

        // FREEZE FLOW
        const val FREEZE_ENTRANCE = "freeze_flow_entrance"

        const val TRANSACTION_FREEZE = "transaction_freeze"
        const val TRANSACTION_FREEZE_RESULT = "transaction_freeze_result"

        const val PRELOADING_TO_BURN_BUNDLE = "preloading_to_burn_bundle"
    }

    /**
     * These are keys, not routes. TransactionFreezeRouteLambda reads KDPAY_TRANSACTION_VALIDATE
     * and NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT from the previous entry's saved state, so the
     * screen that writes them must use the same constants.
     */
    object RoutesArgs {
        const val KDPAY_PRELOADING = "KDPAY_PRE_LOADING"
        const val KDPAY_BURN_PAY_CODE_CONFIRM = "KDPAY_BURN_PAY_CODE_CONFIRM"
        const val KDPAY_BURN_PAY_CODE_VALIDATE = "KDPAY_BURN_PAY_CODE_VALIDATE"
        const val KDPAY_TRANSACTION_FREEZE = "KDPAY_TRANSACTION_FREEZE"
        const val KDPAY_TRANSACTION_VALIDATE = "KDPAY_TRANSACTION_VALIDATE"

        // BURN FLOW SAVE AMOUNT
        const val NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT = "NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT"

        // FREEZE FLOW SAVE AMOUNT
        const val NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT = "NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT"
    }

}
