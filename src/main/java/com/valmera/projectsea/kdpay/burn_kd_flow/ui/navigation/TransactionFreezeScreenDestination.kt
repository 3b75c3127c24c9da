/*
 * Shows the payment confirm screen for a transaction freeze and connects it to a Koin-provided
 * TransactionFreezeViewModel. The validate object and amount become the view model's creation
 * parameters. The view model's effect stream is collected once, and its navigation effects are
 * passed to the caller. Button clicks and the system back press are sent back to the view model as
 * events.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.PaymentConfirmContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.TransactionFreezeViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view.PaymentConfirmScreen
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

@Composable
fun TransactionFreezeScreenDestination(
    onNavigationEffect: (PaymentConfirmContract.Effect.Navigation) -> Unit,
    kdPayTransactionValidate: KDPayTransactionValidate,
    amount: String
) {
    // A lambda, so the parameters are only built when Koin actually creates the view model. They
    // are passed in the order validate object, then amount.
    val parameters: () -> DefinitionParameters = { parametersOf(kdPayTransactionValidate, amount) }

    // Resolve the view model once per composition from the current ViewModelStore via Koin
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // remember has no keys, so later values of kdPayTransactionValidate or amount do not resolve a
    // new view model.
    val viewModel: TransactionFreezeViewModel = remember {
        GlobalContext.get().getViewModel(
            null,
            { ViewModelOwner.from(viewModelStore) },
            TransactionFreezeViewModel::class,
            parameters
        )
    }

    // The constant key starts collection once when the composable enters composition.
    // Recomposition does not restart it.
    LaunchedEffect(key1 = "side-effects_key") {
        // Only the four listed Navigation effects reach onNavigationEffect. Any other effect falls
        // into else and is dropped.
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is PaymentConfirmContract.Effect.Navigation.BackPrevious -> onNavigationEffect(effect)
                    is PaymentConfirmContract.Effect.Navigation.ToConfirmResult -> onNavigationEffect(effect)
                    is PaymentConfirmContract.Effect.Navigation.ToFreezeResult -> onNavigationEffect(effect)
                    is PaymentConfirmContract.Effect.Navigation.ShowErrorDialog -> onNavigationEffect(effect)
                    else -> {}
                }
            }
            .collect()
    }

    PaymentConfirmScreen(
        uiState = viewModel.viewState.value,
        onBackButtonClick = { viewModel.handleEvents(PaymentConfirmContract.Event.OnClickBackButton) },
        onConfirmButtonClick = { viewModel.handleEvents(PaymentConfirmContract.Event.OnClickConfirmButton) }
    )

    BackHandler(enabled = true) {
        // System back is always intercepted. While loading or with the back button disabled, the
        // press is simply ignored.
        if (!viewModel.viewState.value.isLoading && !viewModel.viewState.value.isDisabledBackButton) {
            viewModel.handleEvents(PaymentConfirmContract.Event.OnClickBackButton)
        }
    }
}
