/*
 * Turns result-screen navigation effects into activity callbacks. Both exit effects go through
 * onExitWithDeeplink, and the save-image request goes through the permission callback with the
 * SAVE_IMAGE case. Any other Navigation effect is ignored.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract

internal class ResultNavigationHandler(
    private val onExitWithDeeplink: (String?) -> Unit,
    private val onShowSaveImagePermission: (KDPayTransactionActivity.PermissionCase) -> Unit
) : (PaymentConfirmResultContract.Effect.Navigation) -> Unit {

    override fun invoke(navigation: PaymentConfirmResultContract.Effect.Navigation) {
        when (navigation) {
            is PaymentConfirmResultContract.Effect.Navigation.ToAppHome -> {
                // Null tells the exit callback there is no deep link, which sets going home apart
                // from ToDeepLink.
                onExitWithDeeplink(null)
            }

            is PaymentConfirmResultContract.Effect.Navigation.ToDeepLink -> {
                // Passes the effect's callback string, which may itself be null, as the deep link
                // to exit with.
                onExitWithDeeplink(navigation.callback)
            }

            is PaymentConfirmResultContract.Effect.Navigation.ShowSaveImagePermissionDialog -> {
                onShowSaveImagePermission(KDPayTransactionActivity.PermissionCase.SAVE_IMAGE)
            }

            else -> {}
        }
    }

}
