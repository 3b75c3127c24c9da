/*
 * Builds the freeze result screen from values the previous screen left in its SavedStateHandle.
 * The validate response, the spent amount and the freeze response are bundled and passed to the
 * destination. The destination's navigation requests go to a ResultNavigationHandler wired to the
 * exit-with-deeplink and save-image-permission callbacks.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmera.projectsea.kdpay.burn_kd_flow.KDPayTransactionActivity
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.TransactionFreezeResultViewModelBundle
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

internal class TransactionFreezeResultRoute(
    private val navController: NavHostController,
    private val onStringResult: (String?) -> Unit,
    private val onPermissionResult: (KDPayTransactionActivity.PermissionCase) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // If there is no previous entry, or any of the three keys below is missing, the composable
        // returns early and draws nothing.
        val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle ?: return
        val validateResponse = savedStateHandle.get<KDPayTransactionValidate>(key = "KDPAY_TRANSACTION_VALIDATE") ?: return
        val amount = savedStateHandle.get<String>(key = "NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT") ?: return
        val response = savedStateHandle.get<KDPayTransactionFreeze>(key = "KDPAY_TRANSACTION_FREEZE") ?: return
        
        val viewModelBundle = TransactionFreezeResultViewModelBundle(
            kdPayTransactionValidate = validateResponse,
            spentAmount = amount,
            kdPayTransactionFreeze = response,
        )
        TransactionFreezeResultScreenDestination(
            bundle = viewModelBundle,
            onNavigationRequested = remember(onStringResult, onPermissionResult) {
                ResultNavigationHandler(
                    onExitWithDeeplink = onStringResult,
                    onShowSaveImagePermission = onPermissionResult,
                )
            },
        )
    }
}
