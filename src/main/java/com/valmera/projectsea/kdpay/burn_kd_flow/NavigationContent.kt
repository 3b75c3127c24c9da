/*
 * Draws the KDPay navigation for one pay code and flow type, and binds it to the view model held
 * by the hosting activity. Each callback that KDPayNavigation raises is passed on to a method of
 * that activity. Back presses, error and permission dialogs, reminders and leaving the flow with a
 * deeplink are all handled there, not in this class.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow

import androidx.compose.runtime.Composable
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation.KDPayNavigation

class NavigationContent(
    private val activity: KDPayTransactionActivity,
    private val payCode: String,
    private val flow: KDPayFlow,
) {
    @Composable
    operator fun invoke() {
        // Taken from the activity rather than created here, so every screen in the navigation uses
        // the instance that the activity exposes.
        val viewModel = activity.kdPayViewModel

        KDPayNavigation(
            payCode = payCode,
            flowType = flow,
            activityViewModel = viewModel,
            actionBarAction = {
                activity.onBack()
            },
            onShowErrorDialog = { exception, onRetry ->
                activity.showErrorDialog(exception, onRetry)
            },
            onExitWithDeeplink = { deeplink ->
                activity.finishFlow(deeplink)
            },
            onPageInitShowReminder = {
                activity.showPageInitReminder()
            },
            onShowLeaveReminder = {
                activity.showLeaveReminderDialog()
            },
            onShowPermissionDialog = { permissionCase ->
                activity.showPermissionDialog(permissionCase)
            },
        )
    }
}
