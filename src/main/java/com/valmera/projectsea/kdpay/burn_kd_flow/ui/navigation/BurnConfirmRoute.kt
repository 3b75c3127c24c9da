/*
 * Composes the burn payment confirm screen from the validate result and amount string that the
 * previous back stack entry stored in its saved state. Navigation effects go to a
 * ConfirmEffectHandler built with the same controller and callbacks, and the constructor's source
 * string is passed as the pay code.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate

/**
 * 소각 결제 확인 라우트
 */
class BurnConfirmRoute(
    private val controller: NavHostController,
    private val source: String,
    private val onNavigate: (String?) -> Unit,
    private val onError: (exception: Exception, onCloseClick: () -> Unit) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val previousParams = controller.previousBackStackEntry?.savedStateHandle

        val kdPayBurnPayCodeValidate = previousParams?.get<KDPayBurnPayCodeValidate>("KDPAY_BURN_PAY_CODE_VALIDATE")

        // callback
        val callback = previousParams?.get<String>("NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT")

        // A missing validate result throws IllegalArgumentException here; a missing amount does
        // not, so the handler gets null and the screen gets an empty string.
        requireNotNull(kdPayBurnPayCodeValidate) { "kdPayBurnPayCodeValidate must not be null" }
        BurnConfirmScreenDestination(
            onNavigationEffect = ConfirmEffectHandler(
                transRef = callback,
                navController = controller,
                validate = kdPayBurnPayCodeValidate,
                onExit = onNavigate,
                onShowError = onError
            ),
            kdPayBurnPayCodeValidate = kdPayBurnPayCodeValidate,
            amount = callback ?: "",
            payCode = source
        )
    }
}
