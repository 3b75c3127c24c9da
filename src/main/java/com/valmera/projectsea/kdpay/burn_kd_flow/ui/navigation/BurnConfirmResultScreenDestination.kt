/*
 * Shows the burn confirmation result screen. It gets a view model from Koin, scoped to the current
 * view model store and built with the bundle as its parameter, and draws the screen from that view
 * model's state. A launched effect collects the view model's one-shot effects. It passes
 * navigation effects to the caller, and for an image save it writes to the gallery itself, then
 * reports the outcome back as an event.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.valmera.projectsea.base.utils.saveBitmapToGallery
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModel
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.view.PaymentConfirmResultScreen
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

@Composable
fun BurnConfirmResultScreenDestination(
    bundle: BurnConfirmResultViewModelBundle,
    onNavigationRequested: (navigationEffect: PaymentConfirmResultContract.Effect.Navigation) -> Unit,
) {
    // Koin calls this lambda only when it creates the view model, so the bundle is read at that
    // moment.
    val parameters: ParametersDefinition = { parametersOf(bundle) }
    // The !! throws if no view model store owner is provided above this composable.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // remember has no keys, so later recompositions with a different bundle keep the first view
    // model.
    val viewModel = remember {
        GlobalContext.get().getViewModel(
            null,
            { ViewModelOwner.from(viewModelStore) },
            BurnConfirmResultViewModel::class,
            parameters
        )
    }

    val context = LocalContext.current

    // The constant key starts collection once; it is not restarted on recomposition and is
    // cancelled when the screen leaves composition.
    LaunchedEffect("side-effects_key") {
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is PaymentConfirmResultContract.Effect.Navigation.ToAppHome -> {
                        onNavigationRequested(effect)
                    }

                    is PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog -> {
                        onNavigationRequested(effect)
                    }

                    is PaymentConfirmResultContract.Effect.Navigation.ToDeepLink -> {

                    }

                    is PaymentConfirmResultContract.Effect.SaveImage -> {
                        // A null bitmap yields false, so the view model gets a save result in
                        // either case.
                        val result = effect.bitmap?.let { saveBitmapToGallery(context, it) } ?: false
                        viewModel.handleEvents(PaymentConfirmResultContract.Event.SaveImageResult(result))

                    }
                }
            }
            .collect()
    }

    PaymentConfirmResultScreen(
        uiState = viewModel.viewState.value,
        onEvent = { action ->
            viewModel.handleEvents(action)
        },
        onClickButton = {
            viewModel.handleEvents(PaymentConfirmResultContract.Event.OnClickButton(null))
        }
    )

    // Intercept the system back press and ignore it on this screen
    BackHandler(enabled = true) {}
}
