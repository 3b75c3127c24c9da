/*
 * Pop-exit transition factory that ignores the transition scope and returns the popExit animation
 * of ComposeNavigationStyle.LeftInLeftOut, which is used when a screen leaves during back
 * navigation.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object PopExitLeftInLeftOutStyle : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.popExit
    }
}
