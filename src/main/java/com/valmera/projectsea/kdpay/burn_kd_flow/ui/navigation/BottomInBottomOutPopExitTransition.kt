/*
 * Function object that hands Compose Navigation the pop-exit transition defined by
 * ComposeNavigationStyle.BottomInBottomOut.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object BottomInBottomOutPopExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The transition scope is ignored, so every call returns the same popExit value whichever back
     * stack entries are animating.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ComposeNavigationStyle.BottomInBottomOut.popExit
    }
}
