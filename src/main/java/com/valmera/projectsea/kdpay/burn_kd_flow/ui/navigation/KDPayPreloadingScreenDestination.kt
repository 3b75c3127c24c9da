/*
 * Shows a full-size loading view while the view model's showLading state flag is set, and passes
 * navigation effects from the view model's effect stream on to the caller. The layout reads the
 * current state value, while effect collection runs in a coroutine that lives as long as this
 * composable stays in composition.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayLoadingView
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun KDPayPreloadingScreenDestination(
    viewModel: KDPayViewModel,
    onNavigationEffect: (PaymentPreloadingContract.Effect.Navigation) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        if (viewModel.viewState.value.showLading) {
            KDPayLoadingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            )
        }
    }

    // A constant key starts the collection once, when the composable enters composition, and keeps
    // it running across recompositions; it is cancelled when the composable leaves.
    LaunchedEffect(key1 = "key") {
        viewModel.effect.onEach {
            // Each of the four listed navigation effects goes to onNavigationEffect unchanged; any
            // other effect is ignored.
            when (it) {
                is PaymentPreloadingContract.Effect.Navigation.NavigateToBurnFlow -> {
                    onNavigationEffect.invoke(it)
                }

                is PaymentPreloadingContract.Effect.Navigation.NavigateToFreezeFlow -> {
                    onNavigationEffect.invoke(it)
                }

                is PaymentPreloadingContract.Effect.Navigation.ExitKDPay -> {
                    onNavigationEffect.invoke(it)
                }

                is PaymentPreloadingContract.Effect.Navigation.ShowErrorDialog -> {
                    onNavigationEffect.invoke(it)
                }

                else -> {}
            }
        }.collect()
    }
}
