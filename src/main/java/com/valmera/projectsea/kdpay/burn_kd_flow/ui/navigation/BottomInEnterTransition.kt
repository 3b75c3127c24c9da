/*
 * Supplies a navigation enter animation by returning the enter transition of the shared bottom-in,
 * bottom-out style.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

object BottomInEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The scope is not read, so every call returns the same transition.
     */
    override fun invoke(transitionSpec: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return ComposeNavigationStyle.BottomInBottomOut.enter
    }
}
