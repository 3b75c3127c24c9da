/*
 * Hosts the burn payment confirmation step. It builds a view model from the validated pay code,
 * amount and pay code, renders its state through PaymentConfirmScreen, and turns button clicks
 * into events. Navigation effects from the view model are collected once and handed to the caller.
 * The system back key sends the same back event, unless the screen is loading or back is disabled.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.BurnConfirmViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.PaymentConfirmContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view.PaymentConfirmScreen
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.utils.getViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf

@Composable
internal fun BurnConfirmScreenDestination(
    onNavigationEffect: (effect: PaymentConfirmContract.Effect.Navigation) -> Unit,
    kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate,
    amount: String,
    payCode: String
) {
    // The three values are passed as Koin parameters, so their order must match what the view
    // model's definition expects.
    val viewModel =
        getViewModel<BurnConfirmViewModel> { parametersOf(kdPayBurnPayCodeValidate, amount, payCode) }

    // The constant key keeps one collector running while this composable stays in composition, so
    // recomposition does not restart it.
    LaunchedEffect(key1 = "side-effects_key") {
        // Only the four navigation effects listed reach onNavigationEffect; any other effect is
        // dropped here.
        viewModel.effect.onEach { spendKDConfirmEffect ->
            when (spendKDConfirmEffect) {
                is PaymentConfirmContract.Effect.Navigation.ToConfirmResult -> {
                    onNavigationEffect.invoke(spendKDConfirmEffect)
                }

                is PaymentConfirmContract.Effect.Navigation.ToFreezeResult -> {
                    onNavigationEffect.invoke(spendKDConfirmEffect)
                }

                is PaymentConfirmContract.Effect.Navigation.BackPrevious -> {
                    onNavigationEffect.invoke(spendKDConfirmEffect)
                }

                is PaymentConfirmContract.Effect.Navigation.ShowErrorDialog -> {
                    onNavigationEffect.invoke(spendKDConfirmEffect)
                }
                else -> {}
            }
        }.collect()
    }

    val state = viewModel.viewState.value
    PaymentConfirmScreen(
        uiState = state,
        onBackButtonClick = {
            viewModel.handleEvents(PaymentConfirmContract.Event.OnClickBackButton)
        },
        onConfirmButtonClick = {
            viewModel.handleEvents(PaymentConfirmContract.Event.OnClickConfirmButton)
        }
    )

    // Reads the current state when back is pressed, not the one from composition
    BackHandler(true) {
        // The handler is always enabled, so back presses while loading or with back disabled are
        // consumed and ignored rather than leaving the screen.
        if (!viewModel.viewState.value.isLoading
            && !viewModel.viewState.value.isDisabledBackButton
        ) {
            viewModel.handleEvents(
                PaymentConfirmContract.Event.OnClickBackButton
            )
        }
    }
}
