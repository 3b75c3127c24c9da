/*
 * Builds the Compose navigation graph for the pay flow. It has seven string routes, with
 * "pre_loading" as the start destination. Each destination builds a route object or screen from
 * the shared navController and the activity's callbacks, and screen effects become either further
 * navigation or calls back to the activity. A LaunchedEffect sends the BURN or FREEZE init event,
 * carrying payCode, to the activity view model. The "burn_flow_entrance" destination depends on
 * the previous back-stack entry having stored a KDPayBurnPayCodeValidate under its key before
 * navigating there.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayInputViewContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading.PaymentPreloadingContract
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

/**
 * The callbacks are passed through to the route objects, so dialogs, reminders and exits are
 * handled by the caller and not inside this graph.
 */
@Composable
fun KDPayNavigation(
    payCode: String,
    flowType: KDPayFlow,
    activityViewModel: KDPayViewModel,
    actionBarAction: () -> Unit,
    onShowErrorDialog: (Exception, () -> Unit) -> Unit,
    onPageInitShowReminder: () -> Unit,
    onExitWithDeeplink: (String?) -> Unit,
    onShowLeaveReminder: () -> Unit,
    onShowPermissionDialog: (KDPayTransactionActivity.PermissionCase) -> Unit
) {
    // Remembered across recompositions and shared by every destination below, so each screen can
    // push or pop the others on one back stack.
    val navController = rememberNavController()
    // Read once in composable scope and handed only to the preloading route.
    val context = LocalContext.current
    // Routes are plain string literals, so any navigate call must use exactly these strings.
    NavHost(
        navController = navController,
        startDestination = "pre_loading",
    ) {
        // Every destination uses the LeftInLeftOut transition set, so forward and back animations
        // match across the flow.
        composable(
            route = "pre_loading",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            // Builds the preloading route and calls its invoke with the current back-stack entry
            // inside a with block.
            with(PreloadingScreenRoute(
                activityViewModel,
                navController,
                onExitWithDeeplink,
                context,
                onShowErrorDialog
            )) { invoke(it) }
        }
        composable(
            route = "burn_flow_entrance",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            // Fails fast with IllegalArgumentException if there is no previous entry or it never
            // stored this key, for example when this route is the first on the stack.
            val kdPayBurnPayCodeValidate = requireNotNull(
                navController.previousBackStackEntry?.savedStateHandle?.get<KDPayBurnPayCodeValidate>(
                    "KDPAY_BURN_PAY_CODE_VALIDATE"
                )
            ) { "kdPayBurnPayCodeValidate must not be null" }
            // The when block below maps input-screen navigation effects: four effect types are
            // handled, and any other Navigation effect is ignored.
            KDPayBurnTransactionScreenDestination(
                navController,
                onRightTopActionBarClick = { actionBarAction() },
                onNavigationEffect = { effect ->
                    when (effect) {
                        is KDPayInputViewContract.Effect.Navigation.BackPrevious -> {
                            // Back is not popped here; the activity shows a leave reminder and
                            // decides.
                            onShowLeaveReminder()
                        }
                        is KDPayInputViewContract.Effect.Navigation.OnPageInitSuccess -> {
                            onPageInitShowReminder()
                        }
                        is KDPayInputViewContract.Effect.Navigation.ShowErrorDialog -> {
                            // A null callback becomes a no-op lambda, so the error dialog always
                            // receives a function.
                            onShowErrorDialog(effect.exception, effect.callback ?: {})
                        }
                        is KDPayInputViewContract.Effect.Navigation.ToBurnPayCodeValidate -> {
                            // Moves forward to the confirm step with the validate response and the
                            // amount to spend.
                            navController.navigateToBurnPayCodeConfirm(
                                effect.response,
                                effect.spendAmount
                            )
                        }
                        else -> {}
                    }
                },
                kdPayBurnPayCodeValidate
            )
        }
        // Uses the LeftInLeftOutEnterLambda object, which returns the same enter transition as the
        // inline lambdas on the other routes.
        composable(
            route = "burn_pay_code_confirm",
            enterTransition = LeftInLeftOutEnterLambda,
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            // Calls the route with the animated content scope and the back-stack entry; this is
            // the only destination that receives payCode directly.
            BurnConfirmRoute(
                navController,
                payCode,
                onExitWithDeeplink,
                onShowErrorDialog
            )(this, it)
        }
        composable(
            route = "burn_pay_code_confirm_result",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            // The result step gets the permission callback so the screen can ask for storage
            // access.
            BurnConfirmResultRoute(
                navController,
                onExitWithDeeplink,
                onShowPermissionDialog
            )(this, it)
        }
        composable(
            route = "freeze_flow_entrance",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            // The freeze entrance takes the callbacks directly, with actionBarAction serving as
            // onFinished, instead of going through an effect mapping.
            FreezeTransactionComposable(
                navController = navController,
                onFinished = actionBarAction,
                onPageInitSuccess = onPageInitShowReminder,
                onBackPrevious = onShowLeaveReminder,
                onShowError = onShowErrorDialog
            )(this, it)
        }
        composable(
            route = "transaction_freeze",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit }
        ) {
            TransactionFreezeRouteLambda(
                navController,
                onExitWithDeeplink,
                onShowErrorDialog
            )(this, it)
        }
        // popExitTransition below uses LeftInLeftOutExitLambda, which returns the popExit
        // transition.
        composable(
            route = "transaction_freeze_result",
            enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
            exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
            popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
            popExitTransition = LeftInLeftOutExitLambda
        ) {
            // Invoked through with(...) the same way as the preloading route.
            with(TransactionFreezeResultRoute(
                navController,
                onExitWithDeeplink,
                onShowPermissionDialog
            )) { invoke(it) }
        }
    }
    // Keyed on flowType and payCode, so the init event is sent on first composition and again only
    // if either value changes; any other flow type sends nothing.
    LaunchedEffect(flowType, payCode) {
        when (flowType) {
            KDPayFlow.BURN -> {
                // Starts the burn preload with the given payCode.
                activityViewModel.handleEvents(PaymentPreloadingContract.Event.OnBurnFlowInit(payCode))
            }

            KDPayFlow.FREEZE -> {
                // Starts the freeze preload with the same payCode.
                activityViewModel.handleEvents(PaymentPreloadingContract.Event.OnFreezeFlowInit(payCode))
            }

            else -> {

            }
        }
    }
}
