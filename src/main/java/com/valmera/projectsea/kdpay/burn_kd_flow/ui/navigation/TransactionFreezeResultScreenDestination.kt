/*
 * Shows the result screen for a frozen transaction. A view model is fetched from Koin, scoped to
 * the current ViewModelStore and given the bundle as its parameter. Its effects are collected
 * here: navigation effects go to the caller, and SaveImage writes the bitmap to the gallery and
 * reports the outcome back as an event. Back presses are ignored.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.valmera.projectsea.base.utils.saveBitmapToGallery
import org.koin.android.viewmodel.ViewModelOwner
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.TransactionFreezeResultViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.TransactionFreezeResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.view.PaymentConfirmResultScreen
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun TransactionFreezeResultScreenDestination(
    bundle: TransactionFreezeResultViewModelBundle,
    onNavigationRequested: (PaymentConfirmResultContract.Effect.Navigation) -> Unit,
) {
    // The lambda delays building the parameters until Koin asks for them; it is rebuilt only when
    // the bundle changes.
    val parameters = remember(bundle) { { parametersOf(bundle) } }
    // The !! throws if no ViewModelStoreOwner is provided in the composition.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // Remembered without a key, so the view model is resolved once while this composable stays in
    // composition, even if the bundle changes.
    val viewModel: TransactionFreezeResultViewModel = remember {
        GlobalContext.get().getViewModel(null, { ViewModelOwner.from(viewModelStore) }, TransactionFreezeResultViewModel::class, parameters)
    }
    val context = LocalContext.current

    // The constant key starts collection once and keeps it running across recompositions until
    // this composable leaves composition.
    LaunchedEffect("side-effects_key") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is PaymentConfirmResultContract.Effect.Navigation.ToAppHome -> onNavigationRequested(effect)
                is PaymentConfirmResultContract.Effect.Navigation.ToDeepLink -> onNavigationRequested(effect)
                is PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog -> onNavigationRequested(effect)
                is PaymentConfirmResultContract.Effect.SaveImage -> {
                    // A null bitmap counts as a failed save, so the view model always gets a
                    // SaveImageResult.
                    val result = effect.bitmap?.let {
                        saveBitmapToGallery(context, it)
                    } ?: false
                    viewModel.handleEvents(PaymentConfirmResultContract.Event.SaveImageResult(result))
                }
                else -> {}
            }
        }.collect()
    }

    // callback() is called on each button click, not once when the screen is built.
    PaymentConfirmResultScreen(
        uiState = viewModel.viewState.value,
        onEvent = viewModel::handleEvents,
        onClickButton = { viewModel.handleEvents(PaymentConfirmResultContract.Event.OnClickButton(callback = bundle.kdPayTransactionFreeze.callback())) },
    )

    // 뒤로 가기 입력을 무시함
    BackHandler(enabled = true, onBack = {})
}
