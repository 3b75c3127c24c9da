/*
 * Composable destination that reads a KDPayTransactionValidate stored on the previous back stack
 * entry and shows the freeze-transaction screen with it. The screen's navigation effects are
 * either turned into navController calls or forwarded to the host callbacks passed in at
 * construction.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

class FreezeTransactionComposable(
    private val navController: NavHostController,
    private val onFinished: () -> Unit,
    private val onPageInitSuccess: () -> Unit,
    private val onBackPrevious: () -> Unit,
    private val onShowError: (Exception, () -> Unit) -> Unit,
){
    @Composable
    internal operator fun invoke(backStackEntry: AnimatedContentScope, it: NavBackStackEntry) {
        // requireNotNull throws IllegalArgumentException if there is no previous entry or nothing
        // is stored under this key, so the calling screen must put the value into its
        // savedStateHandle before navigating here.
        val transactionValidateInfo = requireNotNull(
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.get<KDPayTransactionValidate>("KDPAY_TRANSACTION_VALIDATE")
        )

        // Keyed on onFinished so the lambda keeps its identity across recompositions and is only
        // rebuilt when a different onFinished is supplied.
        val onExit = remember(onFinished) { { onFinished() } }

        // Inside this lambda `it` is the emitted effect, which shadows the NavBackStackEntry
        // parameter of invoke. A ShowErrorDialog with a null callback gets a no-op instead, and
        // unmatched effects are ignored.
        KDPayFreezeTransactionScreenDestination(navController, onNavigationEffect = {
            when (it) {
                is KDPayInputViewContract.Effect.Navigation.ToTransactionValidate -> {
                    // Pushes the freeze route with the validation response and spend amount
                    // carried by the effect.
                    navController.navigateToTransactionFreeze(
                        kdPayTransactionValidate = it.response,
                        spentAmount = it.spendAmount
                    )
                }

                is KDPayInputViewContract.Effect.Navigation.OnPageInitSuccess -> onPageInitSuccess.invoke()
                is KDPayInputViewContract.Effect.Navigation.BackPrevious -> onBackPrevious.invoke()
                is KDPayInputViewContract.Effect.Navigation.ShowErrorDialog -> onShowError(
                    it.exception,
                    it.callback ?: {}
                )
                else -> Unit
            }
        }, onRightTopActionBarClick = onExit, pageData = transactionValidateInfo)
    }
}
