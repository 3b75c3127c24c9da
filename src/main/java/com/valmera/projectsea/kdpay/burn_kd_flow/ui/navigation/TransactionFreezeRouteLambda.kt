/*
 * Builds the transaction freeze destination from values that the previous back stack entry left in
 * its saved state handle. On each composition it reads the validate object and the amount string,
 * requires the validate object, and then renders TransactionFreezeScreenDestination with an effect
 * handler. That handler holds the controller, the amount, the validate data and the caller's
 * amount and error callbacks.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

class TransactionFreezeRouteLambda(
    private val controller: NavHostController,
    private val onAmount: (String?) -> Unit,
    private val onError: (Exception, onClose: () -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The validate data and amount are handed over by the previous back stack entry
        val savedStateHandle = controller.previousBackStackEntry?.savedStateHandle
        val kdPayTransactionValidate = savedStateHandle?.get<KDPayTransactionValidate>(
            Navigation.RoutesArgs.KDPAY_TRANSACTION_VALIDATE
        )

        val amount = savedStateHandle?.get<String>(
            Navigation.RoutesArgs.NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT
        )
        // Throws IllegalArgumentException when there is no previous entry or the key was never
        // set, so this route must only be reached after the previous screen stores the value.
        requireNotNull(kdPayTransactionValidate) { "kdPayTransactionValidate must not be null" }
        // The effect handler gets the nullable amount, while the screen gets an empty string when
        // the amount is missing.
        TransactionFreezeScreenDestination(
            PaymentConfirmEffectHandler(
                amount,
                controller,
                kdPayTransactionValidate,
                onAmount,
                onError
            )::handleEffect,
            kdPayTransactionValidate,
            amount ?: ""
        )
    }
}
