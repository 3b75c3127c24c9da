/*
 * Supplies a navigation pop-exit animation by returning the pop-exit transition of the shared
 * bottom-in, bottom-out style.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

object BottomOutPopExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * The scope is not read, so the result never depends on which entries are moving.
     */
    override fun invoke(transitionSpec: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ComposeNavigationStyle.BottomInBottomOut.popExit
    }
}
