/*
 * Writes key/value pairs into the current back-stack entry's SavedStateHandle, then navigates. The
 * values sit on the entry being left, not on the new destination.
 */
package com.valmera.projectsea.kdpay.utils

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * 携带数据传递
 */
fun NavController.navigateWithData(
    route: String,
    navOptions: NavOptions? = null,
    vararg data: Pair<String, *>
) {
    // When there is no current entry, the data is silently dropped but navigation still happens.
    currentBackStackEntry?.savedStateHandle?.run {
        data.forEach {
            set(it.first, it.second)
        }
    }
    navigate(route, navOptions)
}
