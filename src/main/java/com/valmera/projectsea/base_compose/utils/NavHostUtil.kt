/*
 * Reads a Parcelable argument from a back-stack entry, and navigates after storing values in the
 * current entry's saved state, so the destination finds them on the entry it came from.
 */
package com.valmera.projectsea.base_compose.utils

import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions

inline fun <reified T : Parcelable> NavBackStackEntry.getArg(key: String): T {
    return arguments?.let {
        val obj = it.getParcelable<Parcelable>(key) ?: throw IllegalArgumentException("argument for $key is null")
        // The cast throws ClassCastException if the stored Parcelable is not a T.
        obj as T
    } ?: throw IllegalArgumentException("arguments bundle is null")
}

fun NavController.navigateWithData(route: String, navOptions: NavOptions? = null,
                                   vararg data: Pair<String, Any?>) {
    // Without a current entry the data is silently dropped, but navigation still happens.
    currentBackStackEntry?.savedStateHandle?.let {
        for (datum in data) {
            it[datum.first] = datum.second
        }
    }

    navigate(route, navOptions)
}
