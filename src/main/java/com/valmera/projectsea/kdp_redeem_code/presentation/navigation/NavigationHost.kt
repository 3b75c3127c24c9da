/*
 * Builds the Compose navigation graph for the redeem-code flow, with two routes: "apply_code" as
 * the start and "success". Navigation effects from the apply screen either move the back stack to
 * the success route or go out through the callback, to exit or to show an API failure dialog. The
 * success route reads its bundle from the saved state of the entry below it in the back stack.
 * Both routes use the same LeftInLeftOut transitions in all four directions.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.base_compose.utils.ComposeNavigationStyle
import com.valmera.projectsea.kdp_redeem_code.model.RedeemCodeSuccessBundle
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode.ApplyCodeScreen
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode.ApplyCodeScreenDestinationConstant
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessScreen
import com.valmera.projectsea.kdp_redeem_code.presentation.screen.success.SuccessScreenDestinationConstant

@Composable
internal fun NavigationHost(
  callback: NavigationHostCallback,
) {
  // The remembered controller owns the back stack, so it lives across recompositions and is shared
  // by both routes.
  val navController = rememberNavController()
  val context = LocalContext.current

  // The start route string must match one of the routes registered below, or the graph has no
  // starting screen.
  NavHost(
    navController = navController,
    startDestination = "apply_code",
  ) {
    composable(
      "apply_code",
      enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
      exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
      popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
      popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
    ) { stackEntry ->
      ApplyCodeScreen(
        onNavigationEffect = {
          when (it) {
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToSuccess -> {
              // The route change stays inside this graph, unlike the other two effects, which
              // leave it through the callback.
              navController.navigateToSuccess(it.model)
            }
            ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit -> {
              callback.exit()
            }
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToFailPopup -> {
              // A failed call does not change the back stack; the host decides how to show the
              // error.
              callback.showApiFailDialog(it.error)
            }
          }
        }
      )
    }
    composable(
      "success",
      enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
      exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
      popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
      popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
    ) { stackEntry ->
      // The success bundle is handed over through the previous entry's saved state
      val bundle =
        navController.previousBackStackEntry?.savedStateHandle?.get<RedeemCodeSuccessBundle>(
          "SUCCESS_BUNDLE_MODEL"
        )
      // If there is no previous entry, or no value under the key, the screen gets
      // RedeemCodeSuccessBundle(0) instead of null.
      SuccessScreen(
        onNavigationEffect = {
          when (it) {
            SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode -> {
              navController.navigateToApplyCodeFromSuccess()
            }
            SuccessScreenDestinationConstant.Effect.Navigation.ToHistory -> {
              // History is outside this graph, so the host handles it.
              callback.toHistory()
            }
          }
        },
        bundle = bundle ?: RedeemCodeSuccessBundle(0)
      )
    }
  }
}
