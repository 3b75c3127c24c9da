/*
 * Navigates to the on-hold info route and passes the selected transaction to navigateWithData
 * under the ON_HOLD_INFO_TRANSACTION key.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.navigation

import androidx.navigation.NavController

import com.valmera.projectsea.base_compose.utils.navigateWithData
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

fun NavController.navigateToOnHoldInfo(transaction: KDPTransaction) {
    navigateWithData(NavigationConstant.Routes.ON_HOLD_INFO, null,
        NavigationConstant.RoutesArgs.ON_HOLD_INFO_TRANSACTION to transaction)
}
