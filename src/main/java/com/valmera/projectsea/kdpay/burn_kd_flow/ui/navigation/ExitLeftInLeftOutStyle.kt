/*
 * Exit-transition factory that ignores the transition scope and returns the exit animation of
 * ComposeNavigationStyle.LeftInLeftOut, so a route can pass it as its exit-transition lambda.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object ExitLeftInLeftOutStyle : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.exit
    }
}
