/*
 * Maps each confirm-screen effect to one navigation action: go to the confirm result with the
 * validate data and the transaction reference, pop back, exit with a null result, or show an error
 * dialog, while ignoring other effects. Because the handler is a function value, it can be passed
 * directly as an effect callback.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.PaymentConfirmContract
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate

internal class ConfirmEffectHandler(
    private val transRef: String?,
    private val navController: NavHostController,
    private val validate: KDPayBurnPayCodeValidate,
    private val onExit: (String?) -> Unit,
    private val onShowError: (Exception, () -> Unit) -> Unit,
) : (PaymentConfirmContract.Effect) -> Unit {
    
    override fun invoke(effect: PaymentConfirmContract.Effect) {
        when (effect) {
            is PaymentConfirmContract.Effect.Navigation.ToConfirmResult -> {
                val response = effect.response
                // A null reference is passed on as an empty string.
                val ref = transRef ?: ""
                navController.navigateToBurnPayCodeConfirmResult(validate, ref, response)
            }
            is PaymentConfirmContract.Effect.Navigation.BackPrevious -> {
                navController.popBackStack()
            }
            is PaymentConfirmContract.Effect.Navigation.ExitKDPay -> {
                onExit(null)
            }
            is PaymentConfirmContract.Effect.Navigation.ShowErrorDialog -> {
                // Nothing is shown when the exception is null, and a missing callback becomes a
                // no-op.
                effect.exception?.let { onShowError(it, effect.callback ?: {}) }
            }
            else -> {}
        }
    }
}
