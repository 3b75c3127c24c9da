/*
 * Shows a full-screen loading screen for QR coupon redemption that blocks touches and back presses
 * while a Koin-resolved view model does the work. The composable shows the loading view only while
 * the view model's state says it is loading. It passes each navigation effect from the view model
 * to the caller. On each resume it sends an Init event until the view model reports that the login
 * check is done.
 */
package com.valmera.projectsea.onewallet.presentation.screen.qr

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.valmera.projectsea.base.compose.OneAppLoadingView
import com.valmera.projectsea.base.compose.OneAppLoadingViewModel
import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.base.utils.ComposableLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun QrLoadingScreen(
    onNavigationEffect: (QrLoadingDestinationConstant.Effect.Navigation) -> Unit,
    data: OneWalletRedeemCouponData
) {
    // The view model is scoped to the nearest ViewModelStoreOwner; if none is provided, the !!
    // throws.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // Without keys, remember keeps the first view model for the whole composition, so the coupon
    // data passed in a later recomposition is not handed to it.
    val viewModel: QrLoadingViewModel = remember {
        GlobalContext.get().getViewModel(
            null,
            { ViewModelOwner.from(viewModelStore) },
            QrLoadingViewModel::class
        ) { parametersOf(data) }
    }
    val state = viewModel.viewState.value

    // The constant key starts the collection once and keeps it running while the screen is
    // composed, so the onNavigationEffect captured on the first composition is the one called.
    LaunchedEffect(key1 = "side-effects_key") {
        viewModel.effect
            .onEach {
                when (it) {
                    is QrLoadingDestinationConstant.Effect.Navigation -> onNavigationEffect(
                        it
                    )
                }
            }
            .collect()
    }

    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This stops Init from being sent again on later resumes, such as returning from
                // another screen, once the login check is done.
                if (!viewModel.isCheckedLogin.value) {
                    viewModel.setEvent(QrLoadingDestinationConstant.Event.Init)
                }
            }

            else -> {}
        }
    }
    // Consumes clicks so they do not reach the content underneath.
    ConstraintLayout(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // The loading view also takes focus and swallows its own clicks.
        if (state.isLoading) {
            OneAppLoadingView(
                modifier = Modifier
                    .focusTarget()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                    .fillMaxWidth()
                    .fillMaxHeight(),
                model = OneAppLoadingViewModel()
            )
        }
    }

    // Back presses are ignored on this screen.
    BackHandler { }
}
