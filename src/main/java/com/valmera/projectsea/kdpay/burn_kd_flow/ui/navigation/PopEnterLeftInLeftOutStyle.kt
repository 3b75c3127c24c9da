/*
 * Pop-enter transition factory that ignores the transition scope and returns the popEnter
 * animation of ComposeNavigationStyle.LeftInLeftOut, which is used when a screen reappears after
 * back navigation.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object PopEnterLeftInLeftOutStyle : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.popEnter
    }
}
