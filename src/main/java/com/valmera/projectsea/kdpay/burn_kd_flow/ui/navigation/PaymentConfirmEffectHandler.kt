/*
 * Turns payment-confirm screen effects into navController calls or host callbacks, using the
 * reference and validation data captured at construction.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.PaymentConfirmContract
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

/**
 * reference and validate are fixed per instance, so a new handler is needed whenever either one
 * changes.
 */
class PaymentConfirmEffectHandler(
    private val reference: String?,
    private val navController: NavHostController,
    private val validate: KDPayTransactionValidate,
    private val onExit: (String?) -> Unit,
    private val onShowError: (Exception, () -> Unit) -> Unit,
) {
    /**
     * Handles different types of navigation effects
     */
    fun handleEffect(effect: PaymentConfirmContract.Effect) {
        // Only the four listed effects act; any other effect falls to the else branch and does
        // nothing.
        when (effect) {
            is PaymentConfirmContract.Effect.Navigation.ToFreezeResult -> {
                // Combines the constructor's validate with the effect's freeze response; a null
                // reference is passed on as an empty spentAmount.
                navController.navigateToTransactionFreezeResult(
                    kdPayTransactionValidate = validate,
                    spentAmount = reference ?: "",
                    kdPayTransactionFreeze = effect.response
                )
            }
            is PaymentConfirmContract.Effect.Navigation.BackPrevious -> {
                // Returns to the previous destination; the Boolean result from popBackStack is not
                // checked.
                navController.popBackStack()
            }
            is PaymentConfirmContract.Effect.Navigation.ExitKDPay -> {
                // Always exits with null, so the host gets no value back on this path.
                onExit(null)
            }
            is PaymentConfirmContract.Effect.Navigation.ShowErrorDialog -> {
                // No dialog is shown when the exception is null, and a null callback is replaced
                // with a no-op.
                effect.exception?.let { onShowError(it, effect.callback ?: {}) }
            }
            else -> Unit
        }
    }
}
