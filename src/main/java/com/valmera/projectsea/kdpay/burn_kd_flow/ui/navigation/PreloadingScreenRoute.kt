/*
 * Hosts the preloading screen as a navigation destination and handles its effects. Validate
 * responses lead into the burn or freeze transaction flows, an exit request closes with a null
 * result, and errors go to the shared error-dialog callback. Because invoke is an extension on
 * AnimatedContentScope, it is called from inside a navigation composable block.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel

internal class PreloadingScreenRoute(
    private val viewModel: KDPayViewModel,
    private val navController: NavHostController,
    private val onExit: (String?) -> Unit,
    private val context: Context,
    private val onShowError: (Exception, () -> Unit) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        KDPayPreloadingScreenDestination(
            viewModel = viewModel,
            onNavigationEffect = { effect  ->
                when (effect) {
                    is PaymentPreloadingContract.Effect.Navigation.NavigateToBurnFlow -> {
                        // Each flow branch passes its validate response on, so the next screen
                        // starts from that data.
                        navController.preLoadingNavigateToBurnTransaction(
                            kdPayBurnPayCodeValidate = effect.response,
                        )
                    }
                    is PaymentPreloadingContract.Effect.Navigation.NavigateToFreezeFlow -> {
                        navController.preLoadingNavigateToFreezeTransaction(
                            kdpayFreezeTransactionValidate = effect.response,
                        )
                    }
                    is PaymentPreloadingContract.Effect.Navigation.ExitKDPay -> {
                        // The exit callback runs first, then overridePendingTransition(0, 0) turns
                        // off the closing animation. The cast throws ClassCastException unless the
                        // context is an Activity.
                        onExit(null)
                        (context as Activity).overridePendingTransition(0, 0)
                    }
                    is PaymentPreloadingContract.Effect.Navigation.ShowErrorDialog -> {
                        // A missing callback is replaced by a no-op, so the dialog handler always
                        // receives one.
                        onShowError(effect.exception, effect.callback ?: {})
                    }
                }
            }
        )
    }
}
