/*
 * Runs the one-wallet flow as a Compose navigation graph with three routes: code entry, success
 * and QR loading. The start route depends on the bundle's endpoint. Each screen reports navigation
 * effects through a lambda. Most effects go to the host callback; only a successful code
 * redemption moves within the graph, to the success route. The success route reads its data from
 * the saved state of the entry beneath it on the back stack, and the QR route needs a QrCode
 * endpoint with non-null data.
 */
package com.valmera.projectsea.onewallet.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base_compose.utils.ComposeNavigationStyle
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeScreen
import com.valmera.projectsea.onewallet.presentation.screen.applycode.ApplyCodeScreenDestinationConstant
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingDestinationConstant
import com.valmera.projectsea.onewallet.presentation.screen.qr.QrLoadingScreen
import com.valmera.projectsea.onewallet.presentation.screen.success.SuccessScreen
import com.valmera.projectsea.onewallet.presentation.screen.success.SuccessScreenDestinationConstant

@Composable
fun NavigationHost(
    callback: NavigationHostCallback,
    oneWalletBundle: OneWalletBundle,
) {
    // The controller is remembered across recompositions, so the back stack survives while this
    // composable stays in composition.
    val navController = rememberNavController()
    val context = LocalContext.current

    NavHost(
        navController = navController,
        startDestination = when (oneWalletBundle.endPoint) {
            OneWalletEndPoint.ManualRedeem -> "apply_code"
            is OneWalletEndPoint.QrCode -> "qr"
        }
    ) {
        // The code entry and success routes share the same left slide style, while "qr" uses fades
        // instead.
        composable(
            route = "apply_code",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit },
        ) {
            // Exit and failure are handed to the host. Success stays inside this graph.
            ApplyCodeScreen { navigation ->
                when (navigation) {
                    ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit -> {
                        callback.exit()
                    }
                    is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToFailPopup -> {
                        callback.showApiFailDialog(navigation.error)
                    }
                    is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToSuccess -> {
                        // The success route later reads its model under "SUCCESS_BUNDLE_MODEL"
                        // from the entry below it, which is this "apply_code" entry after
                        // navigating.
                        navController.navigateToSuccess(navigation.model)
                    }
                }
            }
        }
        composable(
            route = "success",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit },
        ) { entry ->
            val bundle = remember(entry) {
                // For apply_code → success, previousBackStackEntry is the apply_code entry, so the
                // bundle is read from that entry's savedStateHandle. Keying remember on the entry
                // means the read happens once per success entry, not on every recomposition.
                navController.previousBackStackEntry?.savedStateHandle?.get<RedeemCodeSuccessBundle>(
                    "SUCCESS_BUNDLE_MODEL"
                )
            }

            // If no bundle was stored under the key, or it has another type, the route renders
            // nothing and gives no fallback.
            if (bundle != null) {
                SuccessScreen(
                    onNavigationEffect = { navigationEffect ->
                    when (navigationEffect) {
                        // Each success effect goes straight to the host callback. None of them
                        // pops this graph's back stack.
                        SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode -> {
                            callback.toApplyCode()
                        }
                        SuccessScreenDestinationConstant.Effect.Navigation.ToHistory -> {
                            callback.toHistory()
                        }
                        SuccessScreenDestinationConstant.Effect.Navigation.ToKDollarHistory -> {
                            callback.toKDollarHistory()
                        }
                    }
                },
                    bundle = bundle
                )
            }
        }
        composable(
            route = "qr",
            enterTransition = { ComposeNavigationStyle.FadeInFadeOut.enter },
            exitTransition = { ComposeNavigationStyle.FadeInFadeOut.exit },
            popEnterTransition = { ComposeNavigationStyle.FadeInFadeOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.FadeInFadeOut.popExit },
        ) {
            // The second argument is evaluated when this route composes. A non-QrCode endpoint or
            // a null data value throws, so this route can only be used when the flow started as a
            // QR redemption.
            QrLoadingScreen(
                onNavigationEffect = { navigation ->
                    when (navigation) {
                        QrLoadingDestinationConstant.Effect.Navigation.Finish -> {
                            callback.exit()
                        }
                        is QrLoadingDestinationConstant.Effect.Navigation.ShowLoginDialog -> {
                            callback.showQrLoginDialog(
                                buttonCallback = navigation.buttonCallback
                            )
                        }

                        is QrLoadingDestinationConstant.Effect.Navigation.ShowFailedDialog -> {
                            callback.showQrFailedDialog(navigation.error)
                        }
                        QrLoadingDestinationConstant.Effect.Navigation.ShowSuccessDialog -> {
                            callback.showQrSuccessDialog()
                        }
                    }
                },
                oneWalletBundle.endPoint.run {
                    // The safe cast gives null for ManualRedeem, and the elvis operator then
                    // throws.
                    this as? OneWalletEndPoint.QrCode
                }?.data ?: throw IllegalArgumentException("K11RedeemCouponData must not be null")
            )
        }
    }
}
