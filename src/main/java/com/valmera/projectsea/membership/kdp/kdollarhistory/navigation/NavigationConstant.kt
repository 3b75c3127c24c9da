/*
 * Route names and argument keys for the history navigation graph; navigateToOnHoldInfo pairs the
 * on-hold route with the transaction key.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.navigation

internal object NavigationConstant {
    object Routes {
        const val LISTING = "listing"
        const val ON_HOLD_INFO = "on_hold_info"
    }

    object RoutesArgs {
        const val ON_HOLD_INFO_TRANSACTION = "ON_HOLD_INFO_TRANSACTION"
        const val ON_HOLD_INFO_TYPE = "ON_HOLD_INFO_TYPE"
    }
}
