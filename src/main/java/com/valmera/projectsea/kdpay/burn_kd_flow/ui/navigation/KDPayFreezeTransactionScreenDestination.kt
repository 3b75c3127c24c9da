/*
 * Shows the amount-input screen for the freeze flow and ties it to a KDPayFreezeKDollarViewModel
 * that Koin builds from the given pageData. User actions from KDPayInputScreen and the system back
 * button become view-model events. Navigation effects from the view model are collected once and
 * passed to the caller's onNavigationEffect. The screen reads the view model's viewState on each
 * composition.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController

import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputScreen
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract.KDPayPayWithKDollarEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayFreezeKDollarViewModel
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
internal fun KDPayFreezeTransactionScreenDestination(
    navController: NavController,
    onNavigationEffect: (KDPayInputViewContract.Effect.Navigation) -> Unit,
    onRightTopActionBarClick: () -> Unit,
    pageData: KDPayTransactionValidate,
) {
    // Passed as a lambda, so parametersOf(pageData) is only built when Koin asks for the
    // constructor parameters.
    val parameters = {
        parametersOf(pageData)
    }
    // The !! throws if no ViewModelStoreOwner is provided in this composition, for example outside
    // a navigation destination or activity.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current!!
    val viewModelStore = viewModelStoreOwner.viewModelStore

    // Resolved once per composition and kept across recompositions
    val viewModel: KDPayFreezeKDollarViewModel = remember {
        // The view model is looked up in the current owner's store, so it lives as long as that
        // store does.
        GlobalContext.get().getViewModel(
            qualifier = null,
            owner = {
                ViewModelOwner.from(viewModelStore)
            },
            clazz = KDPayFreezeKDollarViewModel::class,
            parameters = parameters
        )
    }

    // The constant key starts collection once, when the screen enters composition, and never
    // restarts it on recomposition. Leaving composition cancels it.
    LaunchedEffect(key1 = "side-effects_key") {
        // Every listed navigation effect is forwarded unchanged, so the caller decides the actual
        // navigation. Any effect type not listed here is dropped.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is KDPayInputViewContract.Effect.Navigation.OnPageInitSuccess -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.BackPrevious -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.ToConfirmResult -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.ToFreezeResult -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.ShowErrorDialog -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.ToBurnPayCodeValidate -> {
                    onNavigationEffect(effect)
                }
                is KDPayInputViewContract.Effect.Navigation.ToTransactionValidate -> {
                    onNavigationEffect(effect)
                }
            }
        }.collect()
    }
    // This is a snapshot for this composition only; callbacks that run later must read viewState
    // again instead of using this value.
    val uiState =
        viewModel.viewState.value

    // A null amount from the input is turned into an empty string before it reaches the view
    // model.
    KDPayInputScreen(
        uiState = uiState,
        onAmountInput = {
            viewModel.handleEvents(KDPayPayWithKDollarEvent.OnSpendAmountChanged(it.orEmpty()))
        },
        onRightTopActionBarClick = {
            onRightTopActionBarClick()
        },
        onConfirmButtonClick = {
            viewModel.handleEvents(KDPayPayWithKDollarEvent.OnConfirmButtonClick)
        },
        onBackButtonClick = {
            viewModel.handleEvents(KDPayPayWithKDollarEvent.OnClickBackButton)
        },
    )

    // Because the handler is always enabled, it always takes the system back press. While loading,
    // or when back is disabled, the press is swallowed and the user stays on the screen.
    BackHandler(enabled = true) {
        // The state is read when the button is pressed, not from the uiState captured at
        // composition.
        if (viewModel.viewState.value.isLoading.not() &&
            viewModel.viewState.value.isDisabledBackButton.not()
        ) {
            viewModel.handleEvents(KDPayPayWithKDollarEvent.OnClickBackButton)
        }
    }
}
