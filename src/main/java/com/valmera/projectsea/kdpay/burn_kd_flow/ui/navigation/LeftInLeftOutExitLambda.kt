/*
 * A named function object that returns the LeftInLeftOut popExit transition rather than exit,
 * ignoring its scope. It is meant for popExitTransition slots where a reusable object replaces an
 * inline lambda.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object LeftInLeftOutExitLambda : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.popExit
    }
}
