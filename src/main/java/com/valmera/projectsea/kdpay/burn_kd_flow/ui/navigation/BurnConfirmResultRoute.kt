/*
 * Composes the screen shown after a burn pay code is confirmed, using only values that the
 * previous back stack entry left in its saved state. It reads a validate result, an amount string
 * and a confirm result, packs them into a view model bundle and renders the destination.
 * Navigation effects from that screen become calls on the constructor's callbacks.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.BurnConfirmResultViewModelBundle
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate

/**
 * 소각 결제 완료 라우트
 */
class BurnConfirmResultRoute(
    private val controller: NavHostController,
    private val onNavigate: (String?) -> Unit,
    private val onPermissionRequest: (permissionCase: KDPayTransactionActivity.PermissionCase) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Values come from the entry below this one, so the caller must store them in its own
        // saved state before navigating here.
        val previousParams = controller.previousBackStackEntry?.savedStateHandle

        // If any of the three values is missing, composition returns early and nothing is drawn,
        // with no error reported.
        val kdPayBurnPayCodeValidate =
            previousParams?.get<KDPayBurnPayCodeValidate>("KDPAY_BURN_PAY_CODE_VALIDATE")
                ?: return

        // callback
        val callback = previousParams.get<String>("NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT") ?: return

        // confirm result
        val kdPayBurnPayCodeConfirm = previousParams.get<KDPayBurnPayCodeConfirm>("KDPAY_BURN_PAY_CODE_CONFIRM") ?: return

        // view model bundle
        val bundle = BurnConfirmResultViewModelBundle(
            kdPayBurnPayCodeValidate = kdPayBurnPayCodeValidate,
            spentAmount = callback,
            kdPayBurnPayCodeConfirm = kdPayBurnPayCodeConfirm
        )

        // The amount string read under the confirm-amount key is what the bundle receives as
        // spentAmount.
        BurnConfirmResultScreenDestination(bundle = bundle) { effect ->
            when (effect) {
                is PaymentConfirmResultContract.Effect.Navigation.ToAppHome -> {
                    // Null asks the host to go to app home; the deep-link case instead passes the
                    // effect's callback string.
                    onNavigate(null)
                }
                is PaymentConfirmResultContract.Effect.Navigation.ToDeepLink -> {
                    onNavigate(effect.callback)
                }
                is PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog -> {
                    onPermissionRequest(KDPayTransactionActivity.PermissionCase.SAVE_IMAGE)
                }
            }
        }
    }
}
